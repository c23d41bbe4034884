/*
 * Holds a token and a sub string plus exp as a Long, all empty or zero by default.
 */
package cl.ned.firestream.domainlayer.domain.model

class AuthUser {
    var exp: Long = 0
    var token: String= ""
    var sub: String = ""
}
