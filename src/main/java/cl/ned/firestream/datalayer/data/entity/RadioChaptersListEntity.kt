/*
 * Holds a program image, read from the JSON key imagen_superior, and a post list that starts
 * empty.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class RadioChaptersListEntity {
    @Expose
    @SerializedName("imagen_superior")
    var programImage: String? = null
    var posts: ArrayList<IntermediumChapterEntity> =  arrayListOf()
}
