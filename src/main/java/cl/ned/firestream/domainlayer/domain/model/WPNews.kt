/*
 * News item whose title, image and url are nullable and start as null, while every other field has
 * a non-null default.
 */
package cl.ned.firestream.domainlayer.domain.model

class WPNews {
    var title: String? = null
    var image: String? = null
    var url: String? = null
    var textIntro: String = ""
    var textBody: String = ""
    /**
     * Starts as a new TVMedia whose four lists are empty.
     */
    var tvMedia: TVMedia = TVMedia()
    var id: String = ""
    var date: String = ""
    var content: String = ""
    var singleCategory: String = ""
    /**
     * Typed as a read-only List, so callers replace the whole list to change it.
     */
    var categories: List<Int> = arrayListOf()
    var mediaId: String = ""
    var videoUrl: String = ""

    var imageLink: String = ""
    var mediumImage: String = ""
    var largeImage: String = ""
}
