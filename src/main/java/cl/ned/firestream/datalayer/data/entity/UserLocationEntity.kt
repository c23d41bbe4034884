/*
 * Holds country and countryCode strings, and both default to empty rather than null.
 */
package cl.ned.firestream.datalayer.data.entity

class UserLocationEntity {
    var country: String? = ""
    var countryCode: String? = ""
}
