/*
 * Builds a Chapter from a chapter entity, reading title, URL and image from nested info objects;
 * any null along a chain yields an empty string.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.WPChapterEntity
import cl.ned.firestream.domainlayer.domain.model.Chapter

class WPChapterMapper : BaseMapper<WPChapterEntity, Chapter>() {

    override fun map(value: WPChapterEntity): Chapter {

        val output = value
        val returnValue = Chapter()

        returnValue.id = output.id ?: ""
        returnValue.title = output.chapterInfo?.chapterTitle ?: ""
        returnValue.url = output.programInfo?.urlChapter ?: ""
        var imgURL = ""
        output.chapterImageInfo?.imageDetails?.let {
            // Only the first image detail is used; an empty or null list, or a null chapterUrl,
            // leaves imgURL empty.
            imgURL = it.firstOrNull()?.chapterUrl ?: ""
        }
        returnValue.image = imgURL

        return returnValue

    }

    override fun reverseMap(value: Chapter): WPChapterEntity {
        TODO("Not yet implemented")
    }
}
