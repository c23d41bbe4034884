/*
 * Presenter declaring no members, bound to the base view type.
 */
package cl.ned.firestream.presentation.view.presenter

class MultiSignalPresenter : Presenter<Presenter.PresenterView>()
