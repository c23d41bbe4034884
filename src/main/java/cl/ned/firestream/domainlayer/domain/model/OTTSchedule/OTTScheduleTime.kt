/*
 * Holds init and end as lists of integers, both empty at the start.
 */
package cl.ned.firestream.domainlayer.domain.model.OTTSchedule

import java.util.ArrayList

class OTTScheduleTime {
    var init: ArrayList<Int> = arrayListOf()
    var end: ArrayList<Int> = arrayListOf()
}
