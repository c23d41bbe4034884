/*
 * Carries one program entry's text, URLs, media lists and flags as mutable fields. Every field
 * starts with a blank, empty, false or -1 default.
 */
package cl.ned.firestream.presentation.view.viewModel

import java.util.ArrayList

class ProgramDetailViewModel {
    /**
     * Starts at -1, a value no non-negative id can take, and order and categoryId below do the
     * same.
     */
    var id: Int=-1
    var name: String=""
    var imageUrl: String =""
    var backgroundImage: String=""
    var audioUrl: String =""
    var webUrl: String=""
    var description: String=""
    var textBody: String=""
    /**
     * The image, audio and video lists each start as their own empty ArrayList of MediaData.
     */
    var tvNewsImgs: ArrayList<MediaData> = arrayListOf()
    var tvNewsAudio: ArrayList<MediaData> = arrayListOf()
    var tvNewsVideo: ArrayList<MediaData> = arrayListOf()
    var referenceId: String=""
    var type: String=""
    var isTitle: Boolean =false
    var order : Int = -1
    var categoryId : Int = -1
    var chapterName: String=""
    var published: Boolean = false
    var thrash: Boolean = false
}
