/*
 * Flags and texts for a configurable message; every switch defaults to false, and the title, text
 * and link fields default to null.
 */
package cl.ned.firestream.datalayer.data.entity

class CustomMsgEntity {

    var logoutUser: Boolean = false
    var blockNewAccess: Boolean = false
    var showCurrentUser: Boolean = false
    var showNewAccess: Boolean = false
    var isEnable: Boolean = false
    var linkEnable: Boolean = false
    var title: String? = null
    var text: String? = null
    var linkText: String? = null
    var linkUrl: String? = null
}
