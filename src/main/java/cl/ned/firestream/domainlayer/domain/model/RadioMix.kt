/*
 * Holds one radio mix with its title, category, image and stream link.
 */
package cl.ned.firestream.domainlayer.domain.model

class RadioMix {
    var title: String = ""
    var category: String = ""
    var image: String = ""
    var streamUrl: String = ""
}
