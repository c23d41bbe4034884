/*
 * Holds a version number with title, text and player strings, all zero or empty by default.
 */
package cl.ned.firestream.domainlayer.domain.model

class AppVersion {
    var texto: String = ""
    var player: String = ""
    var titulo: String = ""
    var version: Int = 0
}
