/*
 * Pairs a media id with a large image URL string, both empty by default.
 */
package cl.ned.firestream.domainlayer.domain.model

class WPMedia {
    var id: String = ""
    var largeImage: String = ""
}
