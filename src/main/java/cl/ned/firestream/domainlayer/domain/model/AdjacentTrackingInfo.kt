/*
 * Pairs an adjacent URL with a token id, both empty strings by default.
 */
package cl.ned.firestream.domainlayer.domain.model

class AdjacentTrackingInfo {

    var adjacentUrl: String=""
    var tokenId:String=""

}
