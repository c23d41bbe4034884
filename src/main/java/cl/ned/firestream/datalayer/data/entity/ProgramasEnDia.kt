/*
 * Maps three JSON keys to renamed fields; the times default to empty and the flag to false.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

class ProgramasEnDia {
    @SerializedName("hora_inicio")
    var horaInicio: String? = ""
    @SerializedName("hora_fin")
    var horaFin: String? = ""
    @SerializedName("geo_bloqueo")
    var isGeoBlocked: Boolean? = false
}
