/*
 * Holds the list of ad entries under a capitalized property name.
 */
package cl.ned.firestream.datalayer.data.entity

import java.util.ArrayList

class AdsIncludeEntity {

    var Entry: ArrayList<AdsEntryEntity> = arrayListOf()
}
