/*
 * Image record whose guid JSON key maps to a GuidImage metadata object that is never null by
 * default.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

class WPImageEntity {
    var date: String? = null
    var id: String? = null

    @SerializedName("guid")
    var metadata: GuidImage = GuidImage()
}
