/*
 * Pre-roll ad settings, disabled with an empty tag until they are populated.
 */
package cl.ned.firestream.datalayer.data.entity

class AdPreRollEntity {

    var enabled : Boolean? = false
    var tag : String? = ""
}
