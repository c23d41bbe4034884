/*
 * Converts a detailed channel entity from the data layer into an OTTLiveChannel domain object,
 * replacing each missing text field with an empty string. The schedule is copied two levels deep:
 * each day becomes a DaySchedule, and each of its programs becomes a Programa appended to that
 * day's items, keeping source order.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.OTTDetailedChannelEntity
import cl.ned.firestream.domainlayer.domain.model.DaySchedule
import cl.ned.firestream.domainlayer.domain.model.OTTLiveChannel
import cl.ned.firestream.domainlayer.domain.model.Programa

class OTTLiveChannelMapper : BaseMapper<OTTDetailedChannelEntity, OTTLiveChannel>() {

    override fun map(value: OTTDetailedChannelEntity): OTTLiveChannel {

        val output = value
        val returnValue = OTTLiveChannel()

        returnValue.name = output.name?:""
        returnValue.number = output.channelNumber?:""
        // Description is set only when it holds a String; null or any other type leaves the
        // OTTLiveChannel default.
        if(output.description is String){
            returnValue.description = output.description.toString()?:""
        }


        returnValue.url = output.streamUrl?:""
        returnValue.imageUrl = output.image?:""
        returnValue.type = output.type?:""
        returnValue.scheduleID = output.scheduleID?:""

        // With no days, programacion keeps whatever OTTLiveChannel() starts it with.
        if(output.programacion.size>0){
            for(item in output.programacion){

                val newDay = DaySchedule()
                newDay.day = item.day?:""
                for(p in item.programs){
                    val newPrograma = Programa().also {
                       it.name = p.name?:""
                        it.desc = p.desc?:""
                        it.startTime = p.startTime?:""
                       it.endTime = p.endTime?:""
                    }
                    newDay.items.add(newPrograma)

                }

                returnValue.programacion.add(newDay)
            }
        }

        return returnValue

    }

    override fun reverseMap(value: OTTLiveChannel): OTTDetailedChannelEntity {
        TODO("Not yet implemented")
    }
}
