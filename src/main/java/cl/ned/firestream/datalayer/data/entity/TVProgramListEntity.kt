/*
 * Holds the program details read from the JSON key programas, in a list that starts empty.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

class TVProgramListEntity {
    @SerializedName("programas")
    var programs: ArrayList<ProgramDetailEntity> = ArrayList()
}
