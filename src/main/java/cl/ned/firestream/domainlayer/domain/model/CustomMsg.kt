/*
 * A configurable message with a title, a text and an optional link. It also holds flags named for
 * blocking new access, logging out and showing to current or new users, and every flag starts
 * false.
 */
package cl.ned.firestream.domainlayer.domain.model

class CustomMsg {

    var enable: Boolean = false
    var blockNewAccess: Boolean = false
    var title: String = ""
    var text: String = ""
    var linkUrl: String = ""
    var linkText: String = ""
    var linkEnable: Boolean = false
    var logoutUser: Boolean = false
    var showCurrentUser: Boolean = false
    var showNewAccess: Boolean = false
}
