/*
 * Tracks playback state: the current chapter, a position, a saved time string, the program name
 * and a chapter list.
 */
package cl.ned.firestream.presentation.view.viewModel

import java.util.ArrayList

class UserPlaylistViewModel {
    var currentChapter: ChapterViewModel = ChapterViewModel()
    /**
     * Defaults to -1.0 before any position is stored.
     */
    var chapterPosition: Double =-1.0
    var savedTime: String=""
    var programName: String=""
    var chaptersPlaylist=     arrayListOf<ChapterViewModel>()
}
