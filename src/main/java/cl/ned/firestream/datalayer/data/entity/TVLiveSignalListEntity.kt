/*
 * Wraps a mutable list of multi-signal entities, which starts empty rather than null.
 */
package cl.ned.firestream.datalayer.data.entity

class TVLiveSignalListEntity {
    var streams: ArrayList<MultiSignalEntity> = ArrayList()
}
