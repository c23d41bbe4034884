/*
 * Maps a program entity and its nested list into one Program, copying id, name, thrash and order
 * at the top level and building a ProgramDetail for each nested item.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.ProgramEntity
import cl.ned.firestream.domainlayer.domain.model.Program
import cl.ned.firestream.domainlayer.domain.model.ProgramDetail

class ProgramWithDetailsMapper : BaseMapper<ProgramEntity, Program>() {
    override fun map(value: ProgramEntity): Program {
        val entity = value
        val model = Program()
        model.id = entity.id?.toInt() ?: -1
        model.name = entity.name ?: ""
        model.thrash = entity.thrash ?: ""
        model.order = entity.order ?: -1
        // A fresh mutable list means the result always has a non-null programs list, empty when
        // the entity has none; the cast below relies on this list being mutable.
        model.programs = listOf<ProgramDetail>().toMutableList()
        if (!entity.programs.isNullOrEmpty()) {
            for (item in entity.programs!!) {
                val detail = ProgramDetail()
                detail.id = item.id ?: -1
                detail.name = item.name ?: ""
                detail.imageUrl = item.imageUrl ?: ""
                detail.description = item.description ?: ""
                detail.referenceId = item.referenceId ?: ""
                // published and thrash are text here; toBoolean gives true only for "true" in any
                // letter case, so "TRUE" yields true while "yes", "1" or null (via "") yield
                // false.
                detail.published = (item.published ?: "").toBoolean()
                detail.type = item.type ?: ""
                detail.thrash = (item.thrash ?: "").toBoolean()
                detail.order = item.order ?: -1
                detail.categoryId = item.categoryId ?: -1
                (model.programs as MutableList<ProgramDetail>).add(detail)
            }
        }
        return model
    }

    override fun reverseMap(value: Program): ProgramEntity {
        TODO("not implemented")
    }
}
