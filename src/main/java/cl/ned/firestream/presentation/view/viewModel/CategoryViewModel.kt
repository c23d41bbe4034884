/*
 * Pairs a numeric id, starting at 0, with a name starting empty.
 */
package cl.ned.firestream.presentation.view.viewModel

class CategoryViewModel {
    var id = 0
    var name = ""
}
