/*
 * Groups a master enabled flag with pre-, mid- and post-roll settings, each non-null by default.
 */
package cl.ned.firestream.datalayer.data.entity

class AdvertiseEntity {

    var enabled : Boolean? = false
    var pre : AdPreRollEntity = AdPreRollEntity()
    var post : AdPostRollEntity = AdPostRollEntity()
    var mid : AdMidRollEntity = AdMidRollEntity()
}
