/*
 * Flattens a chapter entity and its nested program, category and episode records into one Chapter
 * model, using empty strings for null text fields.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.ChapterEntity
import cl.ned.firestream.domainlayer.domain.model.Chapter

class ChapterMapper : BaseMapper<ChapterEntity, Chapter>() {
    override fun map(value: ChapterEntity): Chapter {
        val entity = value
        val model = Chapter()
        model.type = entity.type ?: ""
        model.id = entity.id ?: ""
        model.image = entity.image ?: ""
        model.title = entity.title ?: ""
        model.description = entity.description ?: ""
        model.duration = entity.duration ?: ""
        model.exportAt = entity.exportAt ?: ""
        model.url = entity.url ?: ""
        model.programId = entity.programId ?: ""
        // Program, its category and episode must be present, because each !! throws
        // NullPointerException when its value is null, so map fails for a chapter lacking any of
        // them.
        model.programName = entity.program!!.name ?: ""
        // This assignment replaces the programId set from entity.programId above, so the value
        // from the nested program is the one kept.
        model.programId = entity.program!!.id.toString()
        model.categoryId = entity.program!!.category!!.id.toString()
        model.categoryName = entity.program!!.category!!.name ?: ""
        model.episodeId = entity.episode!!.id ?: ""
        model.episodeType = entity.episode!!.type ?: ""
        model.episodeName = entity.episode!!.name ?: ""
        model.episodeDescription = entity.episode!!.description ?: ""
        model.episodeOrder = entity.episode!!.order ?: ""
        model.episodeParentId = entity.episode!!.parentId ?: ""
        return model
    }

    override fun reverseMap(value: Chapter): ChapterEntity {
        TODO("not implemented")
    }
}
