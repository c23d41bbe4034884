/*
 * Presenter with no members of its own, using the base view type.
 */
package cl.ned.firestream.presentation.view.presenter

class ContinueWatchingPresenter : Presenter<Presenter.PresenterView>()
