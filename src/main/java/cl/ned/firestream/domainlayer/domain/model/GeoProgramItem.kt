/*
 * Holds a program's geo-blocking flag and its start and end times as text.
 */
package cl.ned.firestream.domainlayer.domain.model

class GeoProgramItem {
    var isGeoBlocked = false
    var horaInicio: String = ""
    var horaFin: String = ""
}
