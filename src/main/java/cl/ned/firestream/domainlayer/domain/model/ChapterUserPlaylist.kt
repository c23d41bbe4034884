/*
 * A reduced chapter record with a flag for whether ads are included, off by default; the other
 * fields are empty strings by default.
 */
package cl.ned.firestream.domainlayer.domain.model

class ChapterUserPlaylist {
    var type: String=""
    var id: String=""
    var title: String=""
    var description:String=""
    var image: String=""
    var duration: String = ""
    var url: String=""
    var includeAds: Boolean=false
    var episodeName:String=""
}
