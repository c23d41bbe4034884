/*
 * Wraps a mutable list of MultiSignalChannel streams, which starts empty.
 */
package cl.ned.firestream.domainlayer.domain.model

class TVLiveSignalsList {

    var streams: ArrayList<MultiSignalChannel> = arrayListOf()
}
