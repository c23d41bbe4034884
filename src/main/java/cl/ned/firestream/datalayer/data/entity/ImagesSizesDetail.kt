package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

/**
 * WordPress's media_details: the full-size image is sizes.full.source_url.
 */
class ImagesSizesDetail {
    /**
     * Null when the answer has no sizes object, so callers must null-check sizes, fullImage and
     * url in turn.
     */
    var sizes: Sizes? = null

    class Sizes {
        @SerializedName("full")
        var fullImage: FullImage? = null
    }

    class FullImage {
        @SerializedName("source_url")
        var url: String? = null
    }
}
