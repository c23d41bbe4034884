/*
 * Holds an on-demand chapter with its stream link, asset identifier, title and image.
 */
package cl.ned.firestream.domainlayer.domain.model

class OTTVodChapter {
    var streamUrl: String = ""
    var assetID: String = ""
    var title: String = ""
    var image: String = ""
}
