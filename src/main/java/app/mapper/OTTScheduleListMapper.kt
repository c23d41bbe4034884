/*
 * Builds an OTTScheduleList from a schedule list entity, taking dateID from itemID (empty when
 * null). Each programacion element becomes an OTTScheduleItem whose horario is a new
 * OTTScheduleTime holding the element's init and end.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.OTTSchedule.OTTScheduleListEntity
import cl.ned.firestream.domainlayer.domain.model.OTTSchedule.OTTScheduleItem
import cl.ned.firestream.domainlayer.domain.model.OTTSchedule.OTTScheduleTime
import cl.ned.firestream.domainlayer.domain.model.OTTScheduleList

class OTTScheduleListMapper : BaseMapper<OTTScheduleListEntity, OTTScheduleList>() {

    override fun map(value: OTTScheduleListEntity): OTTScheduleList {

        val output = value
        val returnValue = OTTScheduleList().also {
            it.dateID = output.itemID?:""
            // Items are appended in source order; an empty programacion adds none.
            output.programacion.forEach {schElement ->
                OTTScheduleItem().also {newOttItem->
                    newOttItem.name = schElement.name
                    // Unlike dateID, name, desc and the times are copied as they are, with no
                    // empty-string fallback.
                    newOttItem.desc = schElement.desc
                    OTTScheduleTime().also {ottTime->
                        ottTime.init = schElement.horario.init
                        ottTime.end = schElement.horario.end

                        newOttItem.horario = ottTime
                    }
                    it.programacion.add(newOttItem)
                }

            }

        }

        return returnValue

    }

    override fun reverseMap(value: OTTScheduleList): OTTScheduleListEntity {
        TODO("Not yet implemented")
    }
}
