/*
 * Response holder that Gson fills from both JSON keys. The private setter on result blocks writes
 * from other Kotlin code, not Gson's reflection.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProgramationScheduleEntity {

    @Expose
    @SerializedName("http_response_code")
    var respondeCode: String? = null

    @Expose
    @SerializedName("result")
    var result: List<Map<String, Any>>? = null
        private set


}
