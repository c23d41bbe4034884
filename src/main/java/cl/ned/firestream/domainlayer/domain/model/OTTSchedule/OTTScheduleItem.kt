/*
 * A schedule entry with name, desc and horario; horario starts as an empty OTTScheduleTime.
 */
package cl.ned.firestream.domainlayer.domain.model.OTTSchedule

class OTTScheduleItem {
    var name: String? = null
    var desc: String? = null
    var horario = OTTScheduleTime()
}
