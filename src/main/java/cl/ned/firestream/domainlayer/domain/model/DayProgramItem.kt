/*
 * Holds one list of GeoProgramItem entries, empty by default.
 */
package cl.ned.firestream.domainlayer.domain.model

import java.util.ArrayList

class DayProgramItem {

    var programs : ArrayList<GeoProgramItem> = arrayListOf()
}
