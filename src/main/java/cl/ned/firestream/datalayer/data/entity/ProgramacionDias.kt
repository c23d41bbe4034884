/*
 * Wraps a program list, read from the JSON key programas, that starts empty.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ProgramacionDias {
    @SerializedName("programas")
    var programa: ArrayList<ProgramasEnDia> = arrayListOf()
}
