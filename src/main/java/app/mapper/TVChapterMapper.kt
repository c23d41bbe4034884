/*
 * Converts a TV chapter entity into a Chapter, turning each null text field into an empty string
 * and logging the resulting title.
 */
package app.mapper

import android.util.Log
import cl.ned.firestream.datalayer.data.entity.TVChapterEntity
import cl.ned.firestream.domainlayer.domain.model.Chapter

class TVChapterMapper : BaseMapper<TVChapterEntity, Chapter>() {

    override fun map(value: TVChapterEntity): Chapter {

        val output = value
        val returnValue = Chapter()

        returnValue.title = output.title ?: ""
        returnValue.description = output.description ?: ""
        returnValue.image = output.image?:""
        returnValue.streamUrl = output.streamUrl?:""
        returnValue.url = output.url?:""
        // The entity's videoType becomes the chapter's episodeType.
        returnValue.episodeType = output.videoType?:""


        // Logs the title after defaulting, so a missing one logs as an empty title.
        Log.d("TVChapterMapper","Agregado capitulo: "+returnValue.title)

        return returnValue

    }

    override fun reverseMap(value: Chapter): TVChapterEntity {
        TODO("Not yet implemented")
    }
}
