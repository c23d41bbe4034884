/*
 * Mutable program holder with an optional nested detail list; its scalar fields get non-null
 * defaults, and category starts as a fresh CategoryEntity.
 */
package cl.ned.firestream.datalayer.data.entity

class ProgramEntity {
    var programs : List<ProgramDetailEntity>? = null

    var id: Long? = 0
    var name: String? = ""
    var imageUrl: String? = ""
    var referenceId: String? = ""
    var published: Boolean? = false
    var type: String? = ""
    var thrash: String? = ""
    var order: Int? = 0
    var description: String? = ""
    var categoryId: String? = ""
    var category: CategoryEntity? = CategoryEntity()
}
