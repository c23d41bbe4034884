/*
 * Holds an on-demand program with its category, image and description, and keeps its seasons in an
 * initially empty list.
 */
package cl.ned.firestream.domainlayer.domain.model

import java.util.ArrayList

class OTTVodProgram {
    var programID: String = ""
    var title: String = ""
    var category: String = ""
    var img: String = ""
    var desc: String = ""
    var temporadas: ArrayList<OTTTemporada> = ArrayList<OTTTemporada>()
}
