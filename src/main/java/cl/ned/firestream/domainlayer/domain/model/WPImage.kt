/*
 * Holds one image URL string, empty until assigned.
 */
package cl.ned.firestream.domainlayer.domain.model

class WPImage {
    var imageUrl: String = ""
}
