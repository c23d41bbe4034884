/*
 * Extra server data: a video value, null when it is absent.
 */
package cl.ned.firestream.datalayer.data.entity

class ExtraInfoFromServerEntity {
    var video: String? = null
}
