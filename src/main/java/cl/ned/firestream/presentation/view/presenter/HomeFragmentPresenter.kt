/*
 * Turns an AdsTVRadio result into an AdsTVRadioViewModel and shows it on a HomeView. The class
 * starts no request itself. HomeAdsSubscriber logs the ad unit and maps through adsMapper on
 * success, and only logs on failure, so the view is never told of errors.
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
 * Logica para obtener publicidad referente a home
 */
class HomeFragmentPresenter(val adsRepository: AdsTVRadioStore, val radioRepository: AdsTVRadioUseCase, val adsMapper: AdsTvRadioViewModelMapper) : Presenter<HomeFragmentPresenter.HomeView>() {
    interface HomeView : Presenter.PresenterView {
        fun showAds(ads: AdsTVRadioViewModel)
    }

    inner class HomeAdsSubscriber : NoOpCompleteObserver() {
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
