/*
 * Mutable mix holder whose category list is read from the JSON key categories and starts null.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class RadioMixEntity {
    var title: String? = null
    var audio_file: String? = null
    var image: String? = null
    @SerializedName("categories")
    var category: ArrayList<DetailCategory>? = null

}
