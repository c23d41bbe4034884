/*
 * Holds one nullable flag, which stays false unless something overwrites it.
 */
package cl.ned.firestream.datalayer.data.entity

class AdLiveSignalEntity {

    var isEnabled: Boolean? = false

}
