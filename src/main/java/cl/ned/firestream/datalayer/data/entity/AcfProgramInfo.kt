/*
 * Gson-mapped holder for one program's JSON fields; @Expose only matters when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AcfProgramInfo {

    @SerializedName("programa_activo")
    @Expose
    var activeProgram: String? = null

    @SerializedName("img_programa")
    @Expose
    var prgramImage: String? = null

    /**
     * Filled from the JSON key horario, whatever the property name suggests.
     */
    @SerializedName("horario")
    @Expose
    var description: String? = null

    @SerializedName("programa")
    @Expose
    var programName: String? = null

    @SerializedName("imagen_programa")
    @Expose
    var imageId: String? = null

}
