/*
 * Groups schedule items under one date identifier; the list starts empty and mutable.
 */
package cl.ned.firestream.domainlayer.domain.model

import cl.ned.firestream.domainlayer.domain.model.OTTSchedule.OTTScheduleItem

import java.util.ArrayList

class OTTScheduleList {
    var dateID: String = ""
    var programacion: MutableList<OTTScheduleItem> = ArrayList<OTTScheduleItem>()
}
