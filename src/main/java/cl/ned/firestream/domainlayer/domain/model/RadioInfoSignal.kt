/*
 * Holds radio signal details: a live flag that defaults to false, stream and image links, and text
 * fields.
 */
package cl.ned.firestream.domainlayer.domain.model

class RadioInfoSignal {
    var isLive: Boolean = false
    var streamUrl: String = ""
    var imageUrl: String = ""
    var title: String = ""
    var subTitle: String = ""
    var author: String = ""
    var description: String = ""
}
