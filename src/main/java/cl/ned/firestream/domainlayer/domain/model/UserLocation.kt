/*
 * Holds a country code and a country name as strings, both starting empty.
 */
package cl.ned.firestream.domainlayer.domain.model

class UserLocation {
    var countryCode: String = ""
    var country: String = ""
}
