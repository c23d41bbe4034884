/*
 * Holds a top-level ad switch and the pre-, mid- and post-roll settings, each created non-null.
 */
package cl.ned.firestream.domainlayer.domain.model

class Advertise {
    var enabled: Boolean = false
    var pre = AdPreRoll()
    var mid = AdMidRoll()
    var post = AdPostRoll()
}
