/*
 * Maps a media entity to a WPMedia, copying id and imageLink, the latter into largeImage, each
 * defaulting to an empty string when null.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.WPMediaEntity
import cl.ned.firestream.domainlayer.domain.model.WPMedia

class WPMediaMapper : BaseMapper<WPMediaEntity, WPMedia>() {

    override fun map(value: WPMediaEntity): WPMedia {

        val output = value
        val returnValue = WPMedia()

        returnValue.id = output.id ?: ""
        returnValue.largeImage = output.imageLink ?: ""
        return returnValue
    }

    override fun reverseMap(value: WPMedia): WPMediaEntity {
        TODO("Not yet implemented")
    }
}
