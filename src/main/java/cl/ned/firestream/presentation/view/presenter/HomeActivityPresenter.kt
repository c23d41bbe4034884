package cl.ned.firestream.presentation.view.presenter

import app.usecase.AdjacentTrackingUseCase
import cl.ned.firestream.presentation.view.viewModel.AdjacentViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.ProgramDetailToAdjacentViewModelMapper

class HomeActivityPresenter(
    adjacentTrackingUseCase: AdjacentTrackingUseCase,
    private val adjacentMapper: ProgramDetailToAdjacentViewModelMapper
) : Presenter<Presenter.PresenterView>() {

    /**
     * Delegates to the mapper; a null result is passed back to the caller unchanged.
     */
    fun toAdjacentViewModel(model: ProgramDetailViewModel): AdjacentViewModel? {
        return adjacentMapper.map(model)
    }
}
