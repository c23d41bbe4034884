/*
 * Holds two integer lists, init and end, both empty by default.
 */
package cl.ned.firestream.datalayer.data.entity

import java.util.ArrayList

class HorarioEntity {

    var init: ArrayList<Int> = arrayListOf()
    var end: ArrayList<Int> = arrayListOf()
}
