/*
 * Builds a RadioChaptersList from the chapters nested inside the first element of the entity's
 * posts. Null fields get defaults, and the entity's exportAt value becomes the chapter
 * description. reverseMap is not implemented and throws.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.IntermediumChapterEntity
import cl.ned.firestream.datalayer.data.entity.RadioChaptersListEntity
import cl.ned.firestream.domainlayer.domain.model.Chapter
import cl.ned.firestream.domainlayer.domain.model.RadioChaptersList

class RadioChaptersListMapper : BaseMapper<RadioChaptersListEntity, RadioChaptersList>() {

    override fun map(value: RadioChaptersListEntity): RadioChaptersList {
        val result = RadioChaptersList()
        // Indexing an empty posts throws, and a first element that is not an
        // IntermediumChapterEntity throws ClassCastException. Any further elements are ignored.
        val postsList = (value.posts[0] as IntermediumChapterEntity).posts
        for (chapterItem in postsList) {
            val chapter = Chapter()
            chapter.id = chapterItem.id ?: ""
            // A missing title gets the fixed text "Sin Título" rather than an empty string.
            chapter.title = chapterItem.title ?: "Sin Título"
            chapter.image = chapterItem.image ?: ""
            chapter.description = chapterItem.exportAt ?: ""
            chapter.url = chapterItem.url ?: ""
            result.posts.add(chapter)
        }
        return result
    }

    override fun reverseMap(value: RadioChaptersList): RadioChaptersListEntity {
        TODO("Not yet implemented")
    }
}
