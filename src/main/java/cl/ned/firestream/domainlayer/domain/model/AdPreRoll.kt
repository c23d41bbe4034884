/*
 * Pre-roll ad settings: an enabled flag, off by default, and an empty tag.
 */
package cl.ned.firestream.domainlayer.domain.model

class AdPreRoll {
     var enabled: Boolean = false
     var tag: String = ""
}
