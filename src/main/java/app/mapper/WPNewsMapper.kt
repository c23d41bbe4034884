/*
 * Maps a WPNewsEntity to a WPNews: media id, optional video URL, and image URLs from the first
 * embedded image link.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.WPNewsEntity
import cl.ned.firestream.domainlayer.domain.model.WPNews

class WPNewsMapper: BaseMapper<Any, Any>(){

    override fun map(value:Any):Any {
        value as WPNewsEntity

        var response = WPNews()

        response.mediaId = value.mediaId ?: ""
        // When extraInfo is null, videoUrl is left untouched and keeps whatever default WPNews
        // gives it.
        if (value.extraInfo != null) {
            response.videoUrl = value.extraInfo!!.video ?: ""
        }
        // Only the first image link is read; an empty imageLinks list gives empty strings.
        response.imageLink = value.embeddedMedia?.imageLinks?.getOrNull(0)?.imageLink ?: ""
        // Each safe-call chain stops at its first null level, so one missing size yields ""
        // without affecting the others.
        response.mediumImage = value.embeddedMedia?.imageLinks?.getOrNull(0)?.fullSizeImages?.currentSizes?.mediumImage?.mediumUrl ?: ""
        response.largeImage = value.embeddedMedia?.imageLinks?.getOrNull(0)?.fullSizeImages?.currentSizes?.largeImage?.largeUrl ?: ""

        return response
    }

    override fun reverseMap(value: Any): Any {
        val response = value as WPNews
        TODO("Not yet implemented")
    }
}
