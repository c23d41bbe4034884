/*
 * Holds a title and a list of string entries that starts empty.
 */
package cl.ned.firestream.datalayer.data.entity

import java.util.ArrayList

class OTTTemporadaEntity {
    var title: String? = null
    var videos: ArrayList<String> = arrayListOf()
}
