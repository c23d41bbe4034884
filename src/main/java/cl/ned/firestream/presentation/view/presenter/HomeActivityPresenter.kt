/*
 * Fetches adjacent-tracking info and hands its URL to a HomeView, and also converts program
 * details into adjacent view models. loadTracking executes the use case with an AdjacentObserver.
 * The observer casts the result to AdjacentTrackingInfo and passes adjacentUrl to the view when
 * one is attached; on failure it only logs.
 */
package cl.ned.firestream.presentation.view.presenter

import android.util.Log
import app.usecase.AdjacentTrackingUseCase
import app.usecase.NoOpCompleteObserver
import cl.ned.firestream.domainlayer.domain.model.AdjacentTrackingInfo
import cl.ned.firestream.presentation.view.viewModel.AdjacentViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.ProgramDetailToAdjacentViewModelMapper

class HomeActivityPresenter(
    private val adjacentTrackingUseCase: AdjacentTrackingUseCase,
    private val adjacentMapper: ProgramDetailToAdjacentViewModelMapper
) : Presenter<HomeActivityPresenter.HomeView>() {

    interface HomeView : PresenterView {
        fun loadAdjacentTracking(url: String)
    }

    /**
     * Fetches the adjacent-tracking document; its page is handed to the view.
     */
    fun loadTracking() {
        adjacentTrackingUseCase.execute(AdjacentObserver())
    }

    private inner class AdjacentObserver : NoOpCompleteObserver() {
        override fun onNext(t: Any) {
            view?.loadAdjacentTracking((t as AdjacentTrackingInfo).adjacentUrl)
        }

        override fun onError(e: Throwable) {
            Log.d("HomeActivityPresenter", "No logra obtener la url de seguimiento")
        }
    }

    /**
     * Delegates straight to adjacentMapper and may return null; the presenter keeps no state for
     * this call.
     */
    fun toAdjacentViewModel(model: ProgramDetailViewModel): AdjacentViewModel? {
        return adjacentMapper.map(model)
    }
}
