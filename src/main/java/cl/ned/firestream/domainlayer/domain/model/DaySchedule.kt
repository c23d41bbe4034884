/*
 * A day label with its list of Programa items, both empty by default.
 */
package cl.ned.firestream.domainlayer.domain.model

import java.util.ArrayList

class DaySchedule {
    var items: ArrayList<Programa> = arrayListOf()
    var day: String = ""
}
