package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The _embedded object of a WordPress video post: its featured media, each with a source_url.
 */
class ChapterImageInfo {
    @SerializedName("wp:featuredmedia")
    var imageDetails: List<ImageDetail>? = null

    class ImageDetail {
        @SerializedName("source_url")
        var chapterUrl: String? = null
    }
}
