/*
 * Holds one schedule entry, with a name, a description and a non-null time span object.
 */
package cl.ned.firestream.datalayer.data.entity.OTTSchedule

class OTTScheduleItemEntity {

    var desc: String? = null
    var name: String? = null
    var horario= OTTScheduleTimeEntity()


}
