package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

/**
 * WordPress's title object: the text is under rendered.
 */
class ProgramName {
    @SerializedName("rendered")
    var chapterTitle: String? = null
}
