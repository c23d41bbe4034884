/*
 * Maps a program entity onto the Program model, giving text fields an empty-string default,
 * published false, and id and order -1 when absent.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.ProgramEntity
import cl.ned.firestream.domainlayer.domain.model.Program

class ProgramMapper : BaseMapper<ProgramEntity, Program>() {
    override fun map(value: ProgramEntity): Program {
        val entity = value
        val model = Program()
        // toInt runs only when id is present; a null id skips the call and yields -1.
        model.id = entity.id?.toInt() ?: -1
        model.name = entity.name ?: ""
        model.imageUrl = entity.imageUrl ?: ""
        model.description = entity.description ?: ""
        model.referenceId = entity.referenceId ?: ""
        model.published = entity.published ?: false
        model.type = entity.type ?: ""
        model.order = entity.order ?: -1
        model.categoryId = entity.categoryId ?: ""
        return model
    }

    override fun reverseMap(value: Program): ProgramEntity {
        TODO("not implemented")
    }
}
