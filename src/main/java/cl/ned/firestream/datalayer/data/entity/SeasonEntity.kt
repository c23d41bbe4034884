/*
 * Holds one season's nullable fields, with order starting at -1 rather than null.
 */
package cl.ned.firestream.datalayer.data.entity

class SeasonEntity() {
    var id: String? = ""
    var type: String? = ""
    var name: String? = ""
    var description: String? = ""
    var order: Int? = -1
}
