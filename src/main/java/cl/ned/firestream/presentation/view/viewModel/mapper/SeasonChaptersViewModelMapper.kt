/*
 * Maps a domain Chapter to a ChapterViewModel for a season's chapter list.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import app.mapper.BaseMapper
import cl.ned.firestream.domainlayer.domain.model.Chapter
import cl.ned.firestream.presentation.view.viewModel.ChapterViewModel

class SeasonChaptersViewModelMapper : BaseMapper<Chapter, ChapterViewModel>() {

    override fun map(value: Chapter): ChapterViewModel {
        val modelChapter = ChapterViewModel()
        // A null image becomes an empty string, so the view always gets a non-null image value,
        // while the other fields are copied as they are.
        modelChapter.image = value.image ?: ""
        modelChapter.title = value.title
        modelChapter.description = value.description
        modelChapter.url = value.url
        modelChapter.episodeName = value.episodeName
        modelChapter.duration = value.duration

        return modelChapter
    }

    override fun reverseMap(value: ChapterViewModel): Chapter {
        TODO("not implemented")
    }

}
