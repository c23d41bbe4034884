/*
 * Holds the API and ads base paths; urlBasePath is read from the JSON key apiBasePath.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

class BasePathTVRadioEntity {

    @SerializedName("apiBasePath")
    var urlBasePath: String? = null
    var adsBasePath: String? = null
}
