/*
 * Mutable holder for four nullable strings, each null until set.
 */
package cl.ned.firestream.datalayer.data.entity

class RadioMultiSignalEntity {
    var senal: String? = null
    var image: String? = null
    var name: String? = null
    var description: String? = null

}
