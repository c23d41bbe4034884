/*
 * Maps a MultiSignalEntity to a MultiSignalChannel, copying metadata fields with empty-string
 * defaults and rebuilding the schedule as one DayProgramItem per programacionDias entry, each
 * holding one GeoProgramItem per programa. While building, it raises isAnyProgramBlocked when any
 * program is geo-blocked.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.MultiSignalEntity
import cl.ned.firestream.domainlayer.domain.model.DayProgramItem
import cl.ned.firestream.domainlayer.domain.model.GeoProgramItem
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel

class MultiSignalChannelMapper: BaseMapper<Any, Any>(){

    override fun map(value:Any):Any {
        value as MultiSignalEntity

        var response = MultiSignalChannel()

        response.name = value.metadata?.name ?: ""
        response.url = value.metadata?.url ?: ""
        response.description = value.description ?: ""
        response.imageName = value.metadata?.imageUrl ?: ""
        response.countryCode = value.metadata?.countryCode ?: ""

        // The !! means a null metadata or null programacionDias throws here; an empty list just
        // leaves the schedule empty.
        if (value.metadata?.programacionDias!!.isNotEmpty()){
            for (programacionDia in value.metadata?.programacionDias!!){
                val dayProgramItem = DayProgramItem()
                for (programa in programacionDia.programa){
                    var geoProgramItem = GeoProgramItem()
                    geoProgramItem.horaInicio = programa.horaInicio ?: ""
                    geoProgramItem.horaFin = programa.horaFin ?: ""
                    geoProgramItem.isGeoBlocked = programa.isGeoBlocked ?: false
                    // The flag is only ever set to true and never reset, so one blocked program on
                    // any day marks the whole channel.
                    if (geoProgramItem.isGeoBlocked){
                        response.isAnyProgramBlocked = true
                    }
                    dayProgramItem.programs.add(geoProgramItem)
                }
                response.schedule.add(dayProgramItem)
            }
        }


        return response
    }



    override fun reverseMap(value: Any): Any {
        val response = value as MultiSignalChannel
        TODO("Not yet implemented")
    }
}
