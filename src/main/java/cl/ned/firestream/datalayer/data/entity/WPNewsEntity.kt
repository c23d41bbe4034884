/*
 * Models a news item read from JSON. The keys excerpt, content_parsed, featured_media, _embedded
 * and acf are renamed onto descriptive properties, so media can arrive both as an id and as
 * embedded data.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WPNewsEntity {
    var title: String? = null

    var url: String? = null

    @SerializedName("excerpt")
    var textIntro: String? = null

    @SerializedName("content_parsed")
    var textBody: String? = null

    var categories: ArrayList<Categories> = ArrayList()

    @Expose
    @SerializedName("featured_media")
    var mediaId: String? = null

    @Expose
    @SerializedName("_embedded")
    var embeddedMedia: EmbeddedMedia? = null

    @Expose
    @SerializedName("acf")
    var extraInfo: ExtraInfoFromServerEntity? = null

    var image: String? = null
    var media: TVMedia? = null

}
