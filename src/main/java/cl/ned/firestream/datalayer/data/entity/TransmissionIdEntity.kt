/*
 * A transmission's id and name, each null when it is not provided.
 */
package cl.ned.firestream.datalayer.data.entity

class TransmissionIdEntity {
    var id: String? = null
    var name: String? = null
}
