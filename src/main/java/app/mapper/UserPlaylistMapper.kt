/*
 * Converts a saved user playlist between its entity and model forms in both directions. It copies
 * the current chapter, position, program name and saved time, plus each chapter of the playlist.
 * In map, null text fields become empty strings. A null or empty chapter list in either direction
 * leaves the target's own default list in place. Each chapter is copied into a new object, so
 * source and result do not share chapter instances.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.ChapterUserPlaylistEntity
import cl.ned.firestream.datalayer.data.entity.UserPlaylistEntity
import cl.ned.firestream.domainlayer.domain.model.ChapterUserPlaylist
import cl.ned.firestream.domainlayer.domain.model.UserPlaylist

class UserPlaylistMapper : BaseMapper<UserPlaylistEntity, UserPlaylist>() {

    override fun map(value: UserPlaylistEntity): UserPlaylist {
        val userPlaylist = UserPlaylist()
        val chapterUserPlaylist = ChapterUserPlaylist()
        // currentChapter is read without a null check, so it must be present on the entity.
        chapterUserPlaylist.image = value.currentChapter.image ?: ""
        chapterUserPlaylist.title = value.currentChapter.title ?: ""
        chapterUserPlaylist.description = value.currentChapter.description ?: ""
        chapterUserPlaylist.url = value.currentChapter.url ?: ""
        chapterUserPlaylist.episodeName = value.currentChapter.episodeName ?: ""
        chapterUserPlaylist.duration = value.currentChapter.duration ?: ""
        userPlaylist.currentChapter = chapterUserPlaylist
        userPlaylist.chapterPosition = value.chapterPosition
        userPlaylist.programName = value.programName
        userPlaylist.savedTime = value.savedTime
        val listType = ArrayList<ChapterUserPlaylist>()
        // Skipping the assignment for a null or empty list keeps whatever chaptersPlaylist the new
        // UserPlaylist starts with.
        if (value.chaptersPlaylist != null && value.chaptersPlaylist!!.isNotEmpty()) {
            for (item in value.chaptersPlaylist!!) {
                val chapterPlaylit = ChapterUserPlaylist()
                chapterPlaylit.image = item.image ?: ""
                chapterPlaylit.title = item.title ?: ""
                chapterPlaylit.description = item.description ?: ""
                chapterPlaylit.url = item.url ?: ""
                chapterPlaylit.episodeName = item.episodeName ?: ""
                chapterPlaylit.duration = item.duration ?: ""
                listType.add(chapterPlaylit)
            }
            userPlaylist.chaptersPlaylist = listType
        }
        return userPlaylist
    }

    /**
     * Copies fields as they are, without defaults. A reverseMap of a mapped value therefore holds
     * empty strings where the original entity had nulls.
     */
    override fun reverseMap(value: UserPlaylist): UserPlaylistEntity {
        val userPlaylistEntity = UserPlaylistEntity()
        val chaptersUserPlaylistEntity = ChapterUserPlaylistEntity()
        // currentChapter on the model must be non-null here, because it is read without a null
        // check.
        chaptersUserPlaylistEntity.image = value.currentChapter.image
        chaptersUserPlaylistEntity.title = value.currentChapter.title
        chaptersUserPlaylistEntity.description = value.currentChapter.description
        chaptersUserPlaylistEntity.url = value.currentChapter.url
        chaptersUserPlaylistEntity.episodeName = value.currentChapter.episodeName
        chaptersUserPlaylistEntity.duration = value.currentChapter.duration
        userPlaylistEntity.currentChapter = chaptersUserPlaylistEntity
        userPlaylistEntity.chapterPosition = value.chapterPosition
        userPlaylistEntity.savedTime = value.savedTime
        userPlaylistEntity.programName = value.programName
        val listType = ArrayList<ChapterUserPlaylistEntity>()
        // As in map, an empty or null model list leaves the new entity's own chaptersPlaylist
        // unchanged.
        if (value.chaptersPlaylist != null && value.chaptersPlaylist!!.isNotEmpty()) {
            for (item in value.chaptersPlaylist!!) {
                val entityList = ChapterUserPlaylistEntity()
                entityList.image = item.image
                entityList.title = item.title
                entityList.description = item.description
                entityList.url = item.url
                entityList.episodeName = item.episodeName
                entityList.duration = item.duration
                listType.add(entityList)
            }
            userPlaylistEntity.chaptersPlaylist = listType
        }
        return userPlaylistEntity
    }

}
