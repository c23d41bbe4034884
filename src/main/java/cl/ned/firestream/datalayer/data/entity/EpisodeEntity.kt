/*
 * Episode metadata, with the order and parent ID kept as nullable strings.
 */
package cl.ned.firestream.datalayer.data.entity

class EpisodeEntity {

    var id: String? = ""
    var type: String? = ""
    var name: String? = ""
    var description: String? = ""
    var order: String? = ""
    var parentId: String? = ""
}
