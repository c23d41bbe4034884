/*
 * Presenter that exposes an AdsTVRadioStore as the public property player and receives ad,
 * adjacent tracking and mapper dependencies.
 */
package cl.ned.firestream.presentation.view.presenter

import app.usecase.AdjacentTrackingUseCase
import app.usecase.AdsTVRadioStore
import app.usecase.AdsTVRadioUseCase
import cl.ned.firestream.presentation.view.viewModel.mapper.AdsTvRadioViewModelMapper

class ExoPlayerPresenter(
    val player: AdsTVRadioStore,
    adsTVRadioUseCase: AdsTVRadioUseCase,
    adjacentTrackingUseCase: AdjacentTrackingUseCase,
    mapper: AdsTvRadioViewModelMapper
) : Presenter<Presenter.PresenterView>()
