/*
 * Turns a channel entity into a MultiSignalChannel with name, URL and image, substituting empty
 * strings for nulls.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.MultiSignalFirebaseEntity
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel

class MultiSignalFirebaseChannelMapper : BaseMapper<MultiSignalFirebaseEntity, MultiSignalChannel>() {
    override fun map(value: MultiSignalFirebaseEntity): MultiSignalChannel {
        val entity: MultiSignalFirebaseEntity = value
        val model = MultiSignalChannel()
        model.name = entity.name ?: ""
        model.url = entity.url ?: ""
        // The entity's imageUrl is stored in the model's imageName field.
        model.imageName = entity.imageUrl ?: ""
        return model
    }

    override fun reverseMap(value: MultiSignalChannel): MultiSignalFirebaseEntity {
        TODO("Not yet implemented")
    }
}
