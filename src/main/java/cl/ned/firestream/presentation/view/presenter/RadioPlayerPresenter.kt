package cl.ned.firestream.presentation.view.presenter

/**
 * Has no view contract or behaviour of its own, and its view type is Any.
 */
class RadioPlayerPresenter : Presenter<Any>()
