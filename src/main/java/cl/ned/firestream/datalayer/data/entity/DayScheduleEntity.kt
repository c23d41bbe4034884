/*
 * Pairs one day's label with its list of channel programs.
 */
package cl.ned.firestream.datalayer.data.entity

import java.util.ArrayList

class DayScheduleEntity {

    var day: String? = null
    var programs: ArrayList<ProgramasChannelEntity> = arrayListOf()
}
