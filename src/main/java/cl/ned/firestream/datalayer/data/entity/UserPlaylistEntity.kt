/*
 * Tracks playlist state: the current chapter, its position, the saved time, the program name and
 * the full chapter list.
 */
package cl.ned.firestream.datalayer.data.entity

class UserPlaylistEntity() {
    var currentChapter: ChapterUserPlaylistEntity = ChapterUserPlaylistEntity()
    /**
     * The default is -1.0 until a position is set.
     */
    var chapterPosition: Double = -1.0
    var savedTime: String = ""
    var programName: String = ""
    var chaptersPlaylist: ArrayList<ChapterUserPlaylistEntity> = ArrayList()
}
