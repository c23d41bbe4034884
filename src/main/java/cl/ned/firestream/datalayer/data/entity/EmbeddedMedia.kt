package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The _embedded object of a WordPress post: its featured media items.
 */
class EmbeddedMedia {
    @SerializedName("wp:featuredmedia")
    var imageLinks: List<WPMediaEntity>? = null
}
