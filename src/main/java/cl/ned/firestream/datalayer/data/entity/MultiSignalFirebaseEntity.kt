/*
 * Mutable holder whose three string fields stay null until they are populated.
 */
package cl.ned.firestream.datalayer.data.entity

class MultiSignalFirebaseEntity {
    var url: String? = null
    var imageUrl: String? = null
    var name: String? = null
}
