/*
 * Holds a single public string, empty until assigned; public is usable as a property name here.
 */
package cl.ned.firestream.domainlayer.domain.model

class TokenFirestore {
    var public: String = ""
}
