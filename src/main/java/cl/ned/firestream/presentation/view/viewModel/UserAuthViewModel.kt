/*
 * Holds only a token string, which is empty until assigned.
 */
package cl.ned.firestream.presentation.view.viewModel

class UserAuthViewModel {
    var token: String=""
}
