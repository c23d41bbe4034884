/*
 * Post-roll ad settings, disabled with an empty tag until they are populated.
 */
package cl.ned.firestream.datalayer.data.entity

class AdPostRollEntity {

    var enabled : Boolean? = false
    var tag : String? = ""
}
