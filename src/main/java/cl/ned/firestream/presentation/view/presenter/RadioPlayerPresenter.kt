package cl.ned.firestream.presentation.view.presenter

/**
 * Has no view contract or behaviour of its own: its view is any PresenterView.
 */
class RadioPlayerPresenter : Presenter<Presenter.PresenterView>()
