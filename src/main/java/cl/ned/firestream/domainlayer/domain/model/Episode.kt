/*
 * An episode record whose id, order and parent id are all strings.
 */
package cl.ned.firestream.domainlayer.domain.model

class Episode {

    var id: String =""
    var type: String = ""
    var name: String = ""
    var description: String = ""
    var order: String = ""
    var parentId: String = ""
}
