/*
 * Converts a season entity into a Season model, using empty strings for missing id, type, name and
 * description and -1 for a missing order.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.SeasonEntity
import cl.ned.firestream.domainlayer.domain.model.Season

class SeasonMapper : BaseMapper<SeasonEntity, Season>() {
    override fun map(value: SeasonEntity): Season {
        val entity = value
        val model = Season()
        model.id = entity.id ?: ""
        model.type = entity.type ?: ""
        model.name = entity.name ?: ""
        model.description = entity.description ?: ""
        model.order = entity.order ?: -1
        return model
    }

    override fun reverseMap(value: Season): SeasonEntity {
        TODO("not implemented")
    }
}
