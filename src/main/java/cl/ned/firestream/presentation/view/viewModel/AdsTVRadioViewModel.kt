/*
 * Holds ad identifiers as strings plus two string lists, keyTag and valueTag, all starting empty.
 */
package cl.ned.firestream.presentation.view.viewModel

class AdsTVRadioViewModel {
    var adUnit: String = ""
    var interstitialAd: String = ""
    var preRollAd: String = ""
    var keyTag: ArrayList<String> = arrayListOf()
    var valueTag: ArrayList<String> = arrayListOf()
    constructor()
}
