/*
 * Holds ad unit and ad strings; keyTag and valueTag are separate lists, both empty by default.
 */
package cl.ned.firestream.domainlayer.domain.model

import java.util.ArrayList

class AdsTVRadio {
    var adUnit: String = ""
    var interstitialAd: String= ""
    var prerollAd: String=""
    var keyTag: ArrayList<String> = arrayListOf()
    var valueTag: ArrayList<String> = arrayListOf()
}
