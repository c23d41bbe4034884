/*
 * Mid-roll ad settings; enabled starts null and the interval starts at -1.
 */
package cl.ned.firestream.datalayer.data.entity

class AdMidRollEntity {

    var enabled: Boolean? = null
    var intervalInMinutes: Int?  = -1
    var tag: String? = ""
}
