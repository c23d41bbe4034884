/*
 * Flat chapter record for user playlists; every field is nullable and defaults to an empty string
 * or false.
 */
package cl.ned.firestream.datalayer.data.entity

class ChapterUserPlaylistEntity {

    var type: String? = ""
    var id: String? = ""
    var title: String? = ""
    var description: String? = ""
    var image: String? = ""
    var duration: String? = ""
    var includeAds: Boolean? = false
    var url: String? = ""
    var episodeName: String? = ""
}
