/*
 * Ad response with an item list and an optional includes block of entries.
 */
package cl.ned.firestream.datalayer.data.entity

import java.util.ArrayList

class AdsRadioTVEntity {

    var items: ArrayList<AdsItemsEntity> = arrayListOf()
    var includes: AdsIncludeEntity? = null
}
