/*
 * Groups schedule entries under one id; the list starts empty rather than null.
 */
package cl.ned.firestream.datalayer.data.entity.OTTSchedule

class OTTScheduleListEntity {

    var programacion: List<OTTScheduleItemEntity> = mutableListOf()
    var itemID: String? = null
}
