/*
 * Version number with a title, a text and an optional player value.
 */
package cl.ned.firestream.datalayer.data.entity

class AppVersionEntity {

    var version : Int = 0
    var texto : String = ""
    var titulo: String = ""
    var player: String? = null
}
