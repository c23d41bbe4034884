/*
 * Maps an AdsTVRadio result to an AdsTVRadioViewModel and passes it to a NewsWebView. On success,
 * NewsWebAdsSubscriber logs the ad unit, converts it with adsMapper and calls showAds when a view
 * is attached. On error it only logs under the ADSUNIT tag. The class itself starts no request.
 */
package cl.ned.firestream.presentation.view.presenter

import android.util.Log
import app.usecase.AdsTVRadioStore
import app.usecase.AdsTVRadioUseCase
import app.usecase.NoOpCompleteObserver
import cl.ned.firestream.domainlayer.domain.model.AdsTVRadio
import cl.ned.firestream.presentation.view.viewModel.AdsTVRadioViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.AdsTvRadioViewModelMapper

/**
 * Logica para obtener publicidad
 */
class NewsWebviewPresenter(val adsRepository: AdsTVRadioStore, val radioRepository: AdsTVRadioUseCase, val adsMapper: AdsTvRadioViewModelMapper) : Presenter<NewsWebviewPresenter.NewsWebView>() {
    interface NewsWebView : Presenter.PresenterView {
        fun showAds(ads: AdsTVRadioViewModel)
    }

    inner class NewsWebAdsSubscriber : NoOpCompleteObserver() {
        override fun onError(t: Throwable) {
            Log.d("ADSUNIT", "Falla el obtener el ads")
        }

        override fun onNext(o: Any) {
            // Any other payload type throws ClassCastException here.
            val results = o as AdsTVRadio
            Log.d("ADSUNIT", "Funciona el obtener ads: " + results.adUnit)
            val viewModel = adsMapper.map(results)
            view?.showAds(viewModel)
        }

    }
}
