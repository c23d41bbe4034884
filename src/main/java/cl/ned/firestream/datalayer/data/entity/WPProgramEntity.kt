/*
 * Models a program read from JSON. The keys ID, imagen_superior, acf and media_details feed id,
 * imageUrl, programInfo and mediaDetails.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WPProgramEntity {
    var title: String? = null

    @Expose
    @SerializedName("ID")
    var id: String? = null

    @SerializedName("media_details")
    var mediaDetails: ImagesSizesDetail? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("imagen_superior")
    var imageUrl: String? = null

    @Expose
    @SerializedName("acf")
    var programInfo: AcfProgramInfo? = null
}
