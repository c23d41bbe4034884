/*
 * A category's id and name, both nullable but starting non-null.
 */
package cl.ned.firestream.datalayer.data.entity

class CategoryEntity {
    var id: Long? = 0
    var name: String? = ""
}
