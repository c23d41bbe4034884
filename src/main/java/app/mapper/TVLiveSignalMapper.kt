/*
 * Builds a MultiSignalChannel from a MultiSignalEntity, reading name and url from its metadata and
 * imageName directly. reverseMap is not implemented and throws.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.MultiSignalEntity
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel

class TVLiveSignalMapper : BaseMapper<MultiSignalEntity, MultiSignalChannel>() {

    override fun map(value: MultiSignalEntity): MultiSignalChannel {
        val channel = MultiSignalChannel()
        // A null metadata leaves both name and url as empty strings.
        channel.name = value.metadata?.name ?: ""
        channel.url = value.metadata?.url ?: ""
        channel.imageName = value.imageName ?: ""
        return channel
    }

    override fun reverseMap(value: MultiSignalChannel): MultiSignalEntity {
        TODO("Not yet implemented")
    }

}
