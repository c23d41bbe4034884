/*
 * Mid-roll ad settings: disabled by default, with an empty tag and an interval of -1 until set.
 */
package cl.ned.firestream.domainlayer.domain.model

class AdMidRoll {
    var enabled: Boolean = false
    var tag: String=""
    var intervalInMinutes: Int = -1
}
