/*
 * Mutable record of id, name, stream id and stream URL strings, all empty by default.
 */
package cl.ned.firestream.domainlayer.domain.model

class TransmissionDetails {
    var id: String = ""
    var name: String = ""
    var streamId: String = ""
    var streamUrl: String = ""
}
