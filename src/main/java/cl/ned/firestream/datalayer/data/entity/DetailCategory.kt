/*
 * Holds one category name, which stays null until it is assigned.
 */
package cl.ned.firestream.datalayer.data.entity

class DetailCategory {
    var categoryName: String? = null
}
