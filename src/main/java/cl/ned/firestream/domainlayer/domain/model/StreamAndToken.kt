/*
 * Bundles a RadioInfoSignal, which starts as a new instance, with a public token string that
 * starts empty.
 */
package cl.ned.firestream.domainlayer.domain.model

class StreamAndToken {
    var info: RadioInfoSignal = RadioInfoSignal()
    var publicToken: String = ""


}
