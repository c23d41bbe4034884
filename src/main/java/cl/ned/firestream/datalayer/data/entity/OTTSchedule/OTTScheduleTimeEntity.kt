/*
 * Stores an entry's start and end as integer lists, both empty by default.
 */
package cl.ned.firestream.datalayer.data.entity.OTTSchedule

import java.util.ArrayList

class OTTScheduleTimeEntity {
    var end: ArrayList<Int> = arrayListOf()
    var init: ArrayList<Int> = arrayListOf()
}
