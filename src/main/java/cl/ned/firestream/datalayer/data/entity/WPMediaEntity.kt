/*
 * Reads a media item's link and its image URLs. The path runs through media_details, then sizes,
 * then large or medium, ending at each image's source_url. Data descends from WPMediaEntity to
 * SizesImagesEntity to AllSizesEntity to the image classes.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WPMediaEntity {
    var id: String? = null

    @SerializedName("link")
    @Expose
    var imageLink: String? = null

    @SerializedName("media_details")
    @Expose
    var fullSizeImages: SizesImagesEntity? = null

    inner class SizesImagesEntity {
        @SerializedName("sizes")
        @Expose
        var currentSizes: AllSizesEntity? = null
    }

    inner class AllSizesEntity {
        @SerializedName("large")
        @Expose
        var largeImage: LargeImageEntity? = null

        @SerializedName("medium")
        @Expose
        var mediumImage: MediumImageEntity? = null
    }

    /**
     * Unlike its sibling classes, this is a plain nested class, so it holds no reference to an
     * enclosing WPMediaEntity.
     */
    class LargeImageEntity {
        @SerializedName("source_url")
        var largeUrl: String? = null
    }

    inner class MediumImageEntity {
        @SerializedName("source_url")
        @Expose
        var mediumUrl: String = ""
    }
}
