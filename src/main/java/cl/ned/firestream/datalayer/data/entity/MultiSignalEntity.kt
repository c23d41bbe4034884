/*
 * One signal entry with a slug, an image name, a description and Metadata read from the acf key.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

class MultiSignalEntity {

    var slug: String? = ""
    var imageName: String? = ""
    var description: String? = ""
    @SerializedName("acf")
    var metadata: Metadata? = null
}
