/*
 * Converts ad configuration between the domain AdsTVRadio and the AdsTVRadioViewModel used by the
 * presentation layer, in both directions, by copying the same five fields each way with no
 * defaults or checks.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import app.mapper.BaseMapper
import cl.ned.firestream.domainlayer.domain.model.AdsTVRadio
import cl.ned.firestream.presentation.view.viewModel.AdsTVRadioViewModel

class AdsTvRadioViewModelMapper: BaseMapper<AdsTVRadio, AdsTVRadioViewModel>() {

    override fun map(value: AdsTVRadio): AdsTVRadioViewModel {
        val modelTV = AdsTVRadioViewModel()
        modelTV.adUnit = value.adUnit
        modelTV.valueTag = value.valueTag
        modelTV.keyTag = value.keyTag
        modelTV.interstitialAd = value.interstitialAd
        // The domain side spells this field prerollAd and the view model spells it preRollAd, so
        // renaming either one means updating reverseMap below as well.
        modelTV.preRollAd = value.prerollAd

        return modelTV
    }

    override fun reverseMap(value: AdsTVRadioViewModel): AdsTVRadio {
        val model = AdsTVRadio()
        model.adUnit = value.adUnit
        model.keyTag = value.keyTag
        model.valueTag = value.valueTag
        model.interstitialAd = value.interstitialAd
        model.prerollAd = value.preRollAd

        return model
    }
}
