/*
 * Turns a FeaturedProgramEntity into a Program model, taking order from the entity itself and id,
 * name and description from its nested program. Missing values fall back to -1 or an empty string;
 * reverseMap throws.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.FeaturedProgramEntity
import cl.ned.firestream.domainlayer.domain.model.Program

class FeaturedProgramMapper : BaseMapper<FeaturedProgramEntity, Program>() {

    override fun map(value: FeaturedProgramEntity): Program {
        val featuredProgram = Program()
        // A missing order becomes -1.
        featuredProgram.order = value.order?.toInt() ?: -1
        // The !! throws NullPointerException when the nested program is null, so no Program is
        // built in that case.
        featuredProgram.id = value.program!!.id ?: -1
        featuredProgram.name = value.program!!.name ?: ""
        featuredProgram.description = value.program!!.description ?: ""
        return featuredProgram
    }

    override fun reverseMap(value: Program): FeaturedProgramEntity {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

}
