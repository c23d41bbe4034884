/*
 * Mutable holder of a name, mail, id and action, all initially empty strings.
 */
package cl.ned.firestream.presentation.view.viewModel

class AdjacentLoginViewModel {
    var name = ""
    var mail = ""
    var id = ""
    var action = ""
}
