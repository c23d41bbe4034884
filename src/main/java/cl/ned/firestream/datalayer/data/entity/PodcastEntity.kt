/*
 * Mutable podcast holder whose annotated fields map to differently named JSON keys through Gson's
 * SerializedName. Expose matters only when Gson is built to exclude fields that lack it.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PodcastEntity {
    var title: String? = null
    var author: String? = null
    var url: String? = null

    @Expose
    @SerializedName("descripcion")
    var description: ArrayList<String>? = arrayListOf()

    @Expose
    @SerializedName("date_published")
    var datePublished: String? = null

    @Expose
    @SerializedName("image")
    var urlImage: String? = null

    @Expose
    @SerializedName("audio_file")
    var audioFile: Any? = null
}
