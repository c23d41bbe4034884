/*
 * Podcast chapter as parsed from JSON, with an ID, display metadata, the audio file URL and nested
 * program and episode objects. Several JSON keys differ from the property names and are mapped by
 * @SerializedName.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChapterEntity {
    @SerializedName("ID")
    @Expose
    var id: String? = null

    /**
     * Kotlin code can't reassign the val properties, so only reflective deserialization sets them.
     */
    val type: String? = ""

    var title: String? = ""

    @SerializedName("excerpt")
    var description: String? = ""

    var image: String? = ""

    var duration: String? = ""

    @SerializedName("date_published")
    @Expose
    val exportAt: String? = ""

    val published: Boolean? = false

    @SerializedName("audio_file")
    @Expose
    var url: String? = ""

    var episodeName: String? = ""

    val programId: String? = ""

    val program: ProgramEntity = ProgramEntity()

    val episode: EpisodeEntity = EpisodeEntity()
}
