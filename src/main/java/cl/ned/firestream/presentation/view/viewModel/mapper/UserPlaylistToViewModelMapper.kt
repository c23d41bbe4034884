/*
 * Converts a user's saved playlist between the domain UserPlaylist and UserPlaylistViewModel in
 * both directions, copying the current chapter, chapter position, saved time, program name and
 * chapter list. Both directions build new chapter objects instead of passing the source's chapter
 * objects along.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import app.mapper.BaseMapper
import cl.ned.firestream.domainlayer.domain.model.ChapterUserPlaylist
import cl.ned.firestream.domainlayer.domain.model.UserPlaylist
import cl.ned.firestream.presentation.view.viewModel.ChapterViewModel
import cl.ned.firestream.presentation.view.viewModel.UserPlaylistViewModel

class UserPlaylistToViewModelMapper: BaseMapper<UserPlaylist, UserPlaylistViewModel>() {

    override fun map(value: UserPlaylist): UserPlaylistViewModel {
        val model = UserPlaylistViewModel()
        val currentChapter = ChapterViewModel()
        currentChapter.image = value.currentChapter.image
        currentChapter.title = value.currentChapter.title
        currentChapter.description = value.currentChapter.description
        currentChapter.url = value.currentChapter.url
        currentChapter.episodeName = value.currentChapter.episodeName
        currentChapter.duration = value.currentChapter.duration
        // The current chapter also carries includeAds, which the playlist entries below do not
        // copy.
        currentChapter.includeAds = value.currentChapter.includeAds

        model.currentChapter = currentChapter
        model.chapterPosition = value.chapterPosition
        model.savedTime = value.savedTime
        model.programName = value.programName

        // When the source list is null or empty, this list is never assigned, so chaptersPlaylist
        // keeps whatever a new UserPlaylistViewModel starts with instead of becoming an empty
        // list.
        val listChapterUsr = ArrayList<ChapterViewModel>()
        if(!value.chaptersPlaylist.isNullOrEmpty()) {
            // Entries keep their source order, so a list of three chapters maps to three new
            // ChapterViewModel objects in the same sequence.
            value.chaptersPlaylist?.forEach {
                val chapterUser = ChapterViewModel()
                chapterUser.image = it.image
                chapterUser.title = it.title
                chapterUser.description = it.description
                chapterUser.url = it.url
                chapterUser.episodeName = it.episodeName
                chapterUser.duration = it.duration

                listChapterUsr.add(chapterUser)
            }

            model.chaptersPlaylist = listChapterUsr
        }

        return model
    }

    override fun reverseMap(value: UserPlaylistViewModel): UserPlaylist {
        // Mirrors map field for field but builds ChapterUserPlaylist objects, so a playlist mapped
        // to the view model and back keeps its current chapter, position, saved time, program name
        // and list order.
        val model = UserPlaylist()

        val currentChapter = ChapterUserPlaylist()
        currentChapter.image = value.currentChapter.image
        currentChapter.title = value.currentChapter.title
        currentChapter.description = value.currentChapter.description
        currentChapter.url = value.currentChapter.url
        currentChapter.episodeName = value.currentChapter.episodeName
        currentChapter.duration = value.currentChapter.duration
        currentChapter.includeAds = value.currentChapter.includeAds

        model.currentChapter = currentChapter
        model.chapterPosition = value.chapterPosition
        model.savedTime = value.savedTime
        model.programName = value.programName

        val listChapterUsr = ArrayList<ChapterUserPlaylist>()
        // As in map, a null or empty list leaves the domain chaptersPlaylist as a new UserPlaylist
        // sets it.
        if(!value.chaptersPlaylist.isNullOrEmpty()) {
            value.chaptersPlaylist?.forEach {
                val chapterUser = ChapterUserPlaylist()
                chapterUser.image = it.image
                chapterUser.title = it.title
                chapterUser.description = it.description
                chapterUser.url = it.url
                chapterUser.episodeName = it.episodeName
                chapterUser.duration = it.duration

                listChapterUsr.add(chapterUser)
            }

            model.chaptersPlaylist = listChapterUsr
        }

        return model
    }
}
