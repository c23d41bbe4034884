/*
 * Holds url and nombre, both inferred as String from their empty defaults.
 */
package cl.ned.firestream.domainlayer.domain.model

class TVWPData {

    var url = ""
    var nombre = ""

}
