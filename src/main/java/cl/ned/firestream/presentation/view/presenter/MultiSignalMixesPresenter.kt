/*
 * Presenter declaring no members, bound to the base view type.
 */
package cl.ned.firestream.presentation.view.presenter

class MultiSignalMixesPresenter : Presenter<Presenter.PresenterView>()
