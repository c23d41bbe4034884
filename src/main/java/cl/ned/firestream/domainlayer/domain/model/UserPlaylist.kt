/*
 * Holds a current chapter, a list of chapters, saved time and program name.
 */
package cl.ned.firestream.domainlayer.domain.model

class UserPlaylist {
    var currentChapter: ChapterUserPlaylist = ChapterUserPlaylist()
    var chaptersPlaylist: ArrayList<ChapterUserPlaylist> = arrayListOf()
    /**
     * Stored as a Double and starts at -1.0 until it is set.
     */
    var chapterPosition: Double = -1.0
    var savedTime: String = ""
    var programName: String = ""
}
