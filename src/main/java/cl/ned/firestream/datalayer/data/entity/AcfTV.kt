/*
 * Gson target for program JSON; unlike AcfProgramInfo, programa_activo parses here as a nullable
 * Boolean.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

class AcfTV {

    @SerializedName("imagen_slider")
    var programImage: String? = null

    @SerializedName("imagen_programa")
    var imagenPrograma: String? = null

    @SerializedName("programa_activo")
    var activeProgram: Boolean? = null
}
