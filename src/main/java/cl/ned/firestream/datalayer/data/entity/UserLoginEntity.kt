/*
 * Carries email, password, appId and remember as strings, filled through the four-argument
 * constructor or left empty by the other one.
 */
package cl.ned.firestream.datalayer.data.entity

class UserLoginEntity {
    var email: String? = null
    var password: String? = null
    var appId: String? = null
    var remember: String? = null

    constructor(email: String, password: String, appId: String, remember: String) {
        this.email = email
        this.password = password
        this.appId = appId
        this.remember = remember
    }

    /**
     * Leaves every field null for callers that set the properties afterward.
     */
    constructor() {
    }

}
