/*
 * Stores the user fields nombre and mail as strings, both empty by default.
 */
package cl.ned.firestream.presentation.view.viewModel

class UserViewModel {
    var nombre: String=""
    var mail: String=""
}
