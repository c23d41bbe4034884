/*
 * Mutable holder whose metadaProgram field is read from the JSON key acf through SerializedName.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

class ProgramNativeWPEntity {
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var description: String? = null
    @SerializedName("acf")
    var metadaProgram: AcfTV? = null


}
