package cl.ned.firestream.datalayer.data.entity

/**
 * The sign-in answer: the session token, its expiry (seconds) and the user's id.
 */
class AuthEntity {
    var token: String? = null
    var exp: Long? = null
    var sub: String? = null
}
