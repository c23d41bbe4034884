/*
 * A single flag, enabled, which is false until it is set.
 */
package cl.ned.firestream.domainlayer.domain.model

class AdLiveSignal {
    var enabled: Boolean = false
}
