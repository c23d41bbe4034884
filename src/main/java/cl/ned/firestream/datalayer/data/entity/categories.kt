/*
 * Wraps a list of DetailCategory entries called details, which starts empty until filled.
 */
package cl.ned.firestream.datalayer.data.entity

class categories {
    var details: ArrayList<DetailCategory> = ArrayList()
}
