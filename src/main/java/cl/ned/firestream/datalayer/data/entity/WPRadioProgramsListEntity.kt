/*
 * Wraps a posts list of WPProgramEntity items, which is empty rather than null by default.
 */
package cl.ned.firestream.datalayer.data.entity

class WPRadioProgramsListEntity {
    var posts: ArrayList<WPProgramEntity> = ArrayList()
}
