/*
 * Holds a season with a nullable title and a list of video strings.
 */
package cl.ned.firestream.domainlayer.domain.model

import java.util.ArrayList

class OTTTemporada {
    var title: String? = null
    var videos: ArrayList<String> = ArrayList<String>()
}
