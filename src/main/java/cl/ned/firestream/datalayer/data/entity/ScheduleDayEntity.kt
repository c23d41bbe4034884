/*
 * Holds a nullable HorarioEntity plus name and description strings.
 */
package cl.ned.firestream.datalayer.data.entity

class ScheduleDayEntity {
    var horario: HorarioEntity? = null
    var name: String? = null
    var desc: String? = null
}
