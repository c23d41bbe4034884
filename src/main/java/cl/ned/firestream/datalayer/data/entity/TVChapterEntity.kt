/*
 * Models a TV chapter read from JSON. @SerializedName binds the keys ID, post_type, excerpt,
 * date_published and media_file to more descriptive properties.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TVChapterEntity {

    @SerializedName("ID")
    @Expose
    var id: String? = null
        /**
         * Outside code cannot assign id, but Gson writes the backing field by reflection, so
         * parsing still fills it.
         */
        private set

    @SerializedName("post_type")
    @Expose
    var videoType: String? = null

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

    @SerializedName("media_file")
    @Expose
    var streamUrl: String? = ""

    var url: String? = ""

    var episodeName: String? = ""
    val programId: String? = ""
    /**
     * Program and episode start as fresh empty objects, so they are not null by default.
     */
    val program: ProgramEntity? = ProgramEntity()
    val episode: EpisodeEntity? = EpisodeEntity()

}
