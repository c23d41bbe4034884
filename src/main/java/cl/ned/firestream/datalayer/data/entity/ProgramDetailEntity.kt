/*
 * Mutable program-detail holder in which four fields read differently named JSON keys through
 * SerializedName.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

class ProgramDetailEntity() {
    /**
     * Numeric fields default to -1 and most strings default to empty. Because a no-argument
     * constructor exists, Gson keeps these defaults for keys missing from the JSON.
     */
    var id: Int? = -1
    var slug: String? = ""
    @SerializedName("nombre")
    var name: String? = ""
    @SerializedName("imagen_slider")
    var imageUrl: String? = ""
    @SerializedName("imagen_programa")
    var imagenPrograma: String? = ""
    var horario: String? = null
    @SerializedName("desc")
    var description: String? = ""
    var referenceId: String? = ""
    var published: String? = ""
    var type: String? = ""
    var thrash: String? = ""
    var order: Int? = -1
    var categoryId: Int? = -1
}
