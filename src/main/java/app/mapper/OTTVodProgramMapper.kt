/*
 * Maps an OTTVodProgramEntity to an OTTVodProgram, defaulting null text fields to empty strings
 * and rebuilding each season as a new OTTTemporada in the same order.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.OTTVodProgramEntity
import cl.ned.firestream.domainlayer.domain.model.OTTTemporada
import cl.ned.firestream.domainlayer.domain.model.OTTVodProgram

class OTTVodProgramMapper: BaseMapper<Any, Any>(){

    override fun map(value:Any):Any {
        value as OTTVodProgramEntity
        var response = OTTVodProgram()

        response.programID = value.programID ?: ""
        response.category = value.category ?: ""
        response.title = value.title ?: ""
        response.img = value.img ?: ""
        response.desc = value.desc ?: ""
        for (temporadaEntity in value.temporadas){
            val temporada = OTTTemporada()
            // Unlike the fields above, the season title gets no empty-string default.
            temporada.title = temporadaEntity.title
            // Each video element is appended as is, with no mapping, into the new season's own
            // list.
            for (videos in temporadaEntity.videos){
                temporada.videos.add(videos)
            }

            response.temporadas.add(temporada)
        }

        return response
    }

    override fun reverseMap(value: Any): Any {
        val response = value as OTTVodProgram
        TODO("Not yet implemented")
    }
}
