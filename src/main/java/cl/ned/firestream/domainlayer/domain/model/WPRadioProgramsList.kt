/*
 * Wraps a mutable list of WPProgram posts, which starts empty.
 */
package cl.ned.firestream.domainlayer.domain.model

class WPRadioProgramsList {
    var posts: ArrayList<WPProgram> = arrayListOf()
}
