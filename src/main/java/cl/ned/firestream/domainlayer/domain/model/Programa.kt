/*
 * Holds one schedule slot: start and end times as text, a name and a description.
 */
package cl.ned.firestream.domainlayer.domain.model

class Programa {
    var startTime: String = ""
    var endTime: String = ""
    var name: String = ""
    var desc: String = ""
}
