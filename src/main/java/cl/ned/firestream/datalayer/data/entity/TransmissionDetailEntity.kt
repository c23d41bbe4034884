/*
 * Describes a transmission by its id and name, plus a nullable list of StreamDetails entries
 * called apps.
 */
package cl.ned.firestream.datalayer.data.entity

class TransmissionDetailEntity {
    var apps: List<StreamDetails>? = null
    var id: String? = null
    var name: String? = null
}
