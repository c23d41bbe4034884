/*
 * Stream metadata mapped from JSON keys: URL, image, name, country code and a day list. The day
 * list defaults to null, so it stays null when the key is absent, unlike the lists that start
 * empty.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Metadata {

    @SerializedName("stream_url")
    var url: String? = null

    @SerializedName("image")
    var imageUrl: String? = null

    @SerializedName("nombre_parrilla")
    var name: String? = null

    @SerializedName("dias")
    var programacionDias: ArrayList<ProgramacionDias>? = null

    @SerializedName("pais_transmision")
    var countryCode: String? = null
}
