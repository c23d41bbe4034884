/*
 * Wraps a mutable list of WPProgram entries, which starts empty.
 */
package cl.ned.firestream.domainlayer.domain.model

class TVProgramsList {
    var programs: ArrayList<WPProgram> = arrayListOf()
}
