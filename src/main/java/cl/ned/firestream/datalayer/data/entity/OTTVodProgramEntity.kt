/*
 * Mutable program holder whose scalar fields start null, while the nested season list starts empty
 * instead of null.
 */
package cl.ned.firestream.datalayer.data.entity

import java.util.ArrayList

class OTTVodProgramEntity {
    var category: String? = null
    var programID: String? = null
    var title: String? = null
    var desc: String? = null
    var img: String? = null
    var temporadas: ArrayList<OTTTemporadaEntity> = arrayListOf()
}
