/*
 * Holds a nombre and url pair of strings, and both start as null.
 */
package cl.ned.firestream.datalayer.data.entity

class TvData {
    var nombre: String? = null
    var url: String? = null
}
