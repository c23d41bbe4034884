/*
 * Serializable holder for a chapter's type, id, text, image, duration and URLs. includeAds starts
 * false and every string starts empty.
 */
package cl.ned.firestream.presentation.view.viewModel

import java.io.Serializable

class ChapterViewModel : Serializable {
    var includeAds = false
    var type = ""
    var id = ""
    var title = ""
    var description = ""
    var image = ""
    var duration = ""
    var url = ""
    var streamUrl = ""
    var episodeName = ""
    var videoType = ""

    constructor()
}
