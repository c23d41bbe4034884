/*
 * Holds a program detail record with flags, ids and text fields.
 */
package cl.ned.firestream.domainlayer.domain.model

class ProgramDetail {
    var published = false
    var thrash = false
    /**
     * Unset ids are -1 here, unlike the 0 defaults in Program.
     */
    var id = -1
    var order = -1
    var categoryId = -1

    var name: String = ""
    var imageUrl: String = ""
    var description: String = ""
    var referenceId: String = ""
    var type: String = ""
}
