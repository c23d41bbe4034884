/*
 * Maps a stream token entity to a StreamAndToken, copying publicToken and, when a live section
 * exists, building a RadioInfoSignal from its fields.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.StreamTokenEntity
import cl.ned.firestream.domainlayer.domain.model.RadioInfoSignal
import cl.ned.firestream.domainlayer.domain.model.StreamAndToken

class StreamTokenMapper : BaseMapper<StreamTokenEntity, StreamAndToken>() {

    override fun map(value: StreamTokenEntity): StreamAndToken {

        val output = value
        val returnValue = StreamAndToken()

        returnValue.publicToken = output.publicToken ?: ""
        // When live is null, info is never assigned and stays at the StreamAndToken default.
        output.live?.let { item ->
            RadioInfoSignal().also {
                // Every text field of the signal falls back to an empty string when null.
                it.author = item.author ?: ""
                it.description = item.description ?: ""
                it.imageUrl = item.imageUrl ?: ""
                it.streamUrl = item.streamUrl ?: ""
                it.title = item.title ?: ""
                it.subTitle = item.subTitle ?: ""
                returnValue.info = it
            }



        }


        return returnValue

    }

    override fun reverseMap(value: StreamAndToken): StreamTokenEntity {
        TODO("Not yet implemented")
    }
}
