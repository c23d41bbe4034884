/*
 * Mutable live-channel holder; its schedule map, keyed by string, holds lists of day entries and
 * stays null until set.
 */
package cl.ned.firestream.datalayer.data.entity

import java.util.ArrayList
import java.util.HashMap

class OTTLiveChannelEntity {
    var Tipo: String? = null
    var img: String? = null
    var desc: String? = null
    var Ingesta: Ingesta? = null
    var canal: Long? = null
    var name: String? = null
    var scheduleID: String? = null
    var programacion: HashMap<String, ArrayList<ScheduleDayEntity>>? = null
}
