/*
 * Copies an OTTVodChapterEntity's image, asset ID, stream URL and title into a new OTTVodChapter,
 * replacing each null with an empty string; any other input type fails at the cast.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.OTTVodChapterEntity
import cl.ned.firestream.domainlayer.domain.model.OTTVodChapter

class OTTVodChapterMapper: BaseMapper<Any, Any>(){

    override fun map(value:Any):Any {
        value as OTTVodChapterEntity

        var response = OTTVodChapter()

        response.image = value.image ?: ""
        response.assetID = value.assetID ?: ""
        response.streamUrl = value.streamUrl ?: ""
        response.title = value.title ?: ""

        return response
    }

    override fun reverseMap(value: Any): Any {
        val response = value as OTTVodChapter
        TODO("Not yet implemented")
    }
}
