/*
 * One ad slot with a name, a unit and a targeting list that starts empty.
 */
package cl.ned.firestream.datalayer.data.entity

import java.util.ArrayList

class AdsFieldEntity{

    var slotName: String? = null
    var slotUnit: String? = null
    var slotTargeting: ArrayList<AdsSlotTarget> = arrayListOf()

}
