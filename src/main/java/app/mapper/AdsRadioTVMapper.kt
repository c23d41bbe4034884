/*
 * Builds an AdsTVRadio from an AdsRadioTVEntity by scanning its items for three slot names; the
 * Any override casts and delegates to the typed overload.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.AdsEntryEntity
import cl.ned.firestream.datalayer.data.entity.AdsRadioTVEntity
import cl.ned.firestream.domainlayer.domain.model.AdsTVRadio

class AdsRadioTVMapper: BaseMapper<Any, Any>(){

    fun map(value: AdsRadioTVEntity):AdsTVRadio {
        var response = AdsTVRadio()

        // Needs a non-null includes with at least one Entry whose fields are non-null, otherwise
        // this line throws.
        val entry = value.includes!!.Entry.get(0) as AdsEntryEntity
        val dfpNetworkId = entry.fields!!.dfpNetworkId ?: ""
        var banner = ""
        var ittBanner = ""
        var preroll = ""

        // A repeated slot name keeps its last unit, but every banner item appends its targeting
        // pairs, so keyTag and valueTag stay index-aligned.
        for (adsItem in value.items){
            if (adsItem.fields?.slotName == "ad-slot-banner") {
                banner = adsItem.fields!!.slotUnit ?: ""
                for (slotTarget in adsItem.fields!!.slotTargeting) {
                    response.keyTag.add(slotTarget.key ?: "")
                    response.valueTag.add(slotTarget.value ?: "")
                }
            }

            if (adsItem.fields?.slotName == "ad-slot-itt") {
                ittBanner = adsItem.fields!!.slotUnit ?: ""
            }

            if (adsItem.fields?.slotName == "ad-slot-preroll") {
                preroll = adsItem.fields!!.slotUnit ?: ""
            }
        }

        // With network id "123" and no banner item, adUnit becomes "/123/"; preroll gets no
        // prefix.
        response.adUnit = "/$dfpNetworkId/$banner"
        response.interstitialAd = "/${dfpNetworkId}/$ittBanner"
        response.prerollAd = preroll

        return response
    }

    override fun reverseMap(value: Any): Any {
        val response = value as AdsTVRadio
        TODO("Not yet implemented")
    }

    override fun map(value: Any): Any {
        return map(value as AdsRadioTVEntity)
    }
}
