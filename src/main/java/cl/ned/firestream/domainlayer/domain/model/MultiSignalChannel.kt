/*
 * Describes a channel with its image, country code, stream link and day schedule.
 */
package cl.ned.firestream.domainlayer.domain.model

import java.util.ArrayList

class MultiSignalChannel {
    var name: String = ""
    var imageName: String = ""
    var description: String = ""
    var countryCode: String = ""
    var schedule: ArrayList<DayProgramItem> = ArrayList<DayProgramItem>()
    var url: String = ""

    /**
     * Stored flag, not computed from schedule; it starts false.
     */
    var isAnyProgramBlocked: Boolean = false
}
