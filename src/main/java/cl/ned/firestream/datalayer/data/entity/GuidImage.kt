package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

/**
 * WordPress's guid object of a media item: its URL is under rendered.
 */
class GuidImage {
    @SerializedName("rendered")
    var image: String? = null
}
