/*
 * Holds an id and a name string, both starting empty.
 */
package cl.ned.firestream.domainlayer.domain.model

class TransmissionId {
    var id: String = ""
    var name: String = ""
}
