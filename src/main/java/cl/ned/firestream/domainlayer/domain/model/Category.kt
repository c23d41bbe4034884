/*
 * A category with an integer id and a name, defaulting to 0 and empty.
 */
package cl.ned.firestream.domainlayer.domain.model

class Category {
    var id: Int = 0
    var name: String = ""
}
