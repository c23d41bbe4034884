/*
 * Presenter on the base view type that takes chapter and OTT VOD chapter use cases.
 */
package cl.ned.firestream.presentation.view.presenter

import app.usecase.ChaptersUseCase
import app.usecase.OttVodChaptersUseCase

class ChapterBySeasonPresenter(
	chaptersUseCase: ChaptersUseCase,
	ottVodChaptersUseCase: OttVodChaptersUseCase
) : Presenter<Presenter.PresenterView>()
