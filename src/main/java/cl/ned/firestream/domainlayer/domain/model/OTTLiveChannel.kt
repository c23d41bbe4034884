/*
 * Describes a live channel with its stream link, image and schedule days.
 */
package cl.ned.firestream.domainlayer.domain.model

import java.util.ArrayList

class OTTLiveChannel {
    var name: String = ""
    var number: String = ""
    var url: String = ""
    /**
     * Starts true, so a channel counts as live until it is set otherwise.
     */
    var isLive: Boolean = true
    var description: String = ""
    var imageUrl: String = ""
    var type: String = ""

    var scheduleID: String = ""
    var programacion: ArrayList<DaySchedule> = ArrayList<DaySchedule>()
}
