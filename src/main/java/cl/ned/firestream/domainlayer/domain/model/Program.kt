/*
 * Holds a program record with its category, publish state and an optional list of detail entries.
 */
package cl.ned.firestream.domainlayer.domain.model

class Program {
    var id = 0
    var order = 0

    var name: String = ""
    var description: String = ""
    var referenceId: String = ""
    var type: String = ""
    var categoryId: String = ""
    var thrash: String = ""
    var imageUrl: String = ""
    var category: Category = Category()
    var published = false
    /**
     * Null until assigned, so callers must check before use.
     */
    var programs: List<ProgramDetail>? = null
}
