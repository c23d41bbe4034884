/*
 * Mutable channel holder whose fields start null, except the schedule list, which starts empty.
 */
package cl.ned.firestream.datalayer.data.entity

import java.util.ArrayList

class OTTDetailedChannelEntity {
    var channelNumber: String? = null
    var streamUrl: String? = null
    /**
     * This field is typed Any, so readers must check its runtime type before using it.
     */
    var description: Any? = null
    var image: String? = null
    var name: String? = null
    var type: String? = null
    var scheduleID: String? = null
    var programacion: ArrayList<DayScheduleEntity> = arrayListOf()
}
