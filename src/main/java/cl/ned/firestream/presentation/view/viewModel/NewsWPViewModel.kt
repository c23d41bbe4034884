/*
 * Holds one news item as mutable fields that default to empty strings or an empty list, and
 * implements Serializable so Java serialization can write it whole.
 */
package cl.ned.firestream.presentation.view.viewModel

import java.io.Serializable

class NewsWPViewModel : Serializable {
    var id: String=""
    var date: String=""
    var title: String=""
    var content: String=""
    var mediaId: String=""
    var imageUrl: String=""
    var mediumImage: String=""
    var largeImage: String=""
    /**
     * Category ids are integers, starting as an empty ArrayList but exposed as a read-only List.
     */
    var categories: List<Int> = arrayListOf()
    var videoUrl: String=""
}
