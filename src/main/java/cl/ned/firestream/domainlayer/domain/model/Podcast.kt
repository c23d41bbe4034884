/*
 * Holds one podcast episode: image and page links, title, publish date, author, audio link and
 * description.
 */
package cl.ned.firestream.domainlayer.domain.model

class Podcast {
    var urlImage: String = ""
    var url: String = ""

    var title: String = ""
    var datePublished: String = ""
    var author: String = ""
    var audioUrl: String = ""
    var description: String = ""
}
