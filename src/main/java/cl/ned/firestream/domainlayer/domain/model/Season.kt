/*
 * Mutable season record of string fields plus an integer order that starts at -1 until it is
 * assigned.
 */
package cl.ned.firestream.domainlayer.domain.model

class Season {
    var id: String = ""
    var type: String = ""
    var name: String = ""
    var description: String = ""
    var order: Int = -1
    var data: String = ""
    var parentId: String = ""

    operator fun plusAssign(i: Int){}
}
