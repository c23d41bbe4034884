/*
 * Holds a list of mixes in result that starts empty.
 */
package cl.ned.firestream.datalayer.data.entity

import java.util.ArrayList

class RadioMixesListEntity {
    var result: ArrayList<RadioMixEntity>  = arrayListOf()
}
