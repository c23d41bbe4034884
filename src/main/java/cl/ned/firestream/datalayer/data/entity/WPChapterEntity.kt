/*
 * Maps a chapter JSON object whose _embedded, acf and title keys bind to typed nested objects,
 * while id keeps its own name.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

class WPChapterEntity {
    @SerializedName("_embedded")
    var chapterImageInfo: ChapterImageInfo? = null

    @SerializedName("acf")
    var programInfo: Acf? = null

    @SerializedName("title")
    var chapterInfo: ProgramName? = null

    var id: String? = null

}
