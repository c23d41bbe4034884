/*
 * Describes a season through string fields and an order.
 */
package cl.ned.firestream.presentation.view.viewModel

class SeasonViewModel {
    var id: String=""
    var type: String=""
    var name: String=""
    var description: String=""
    /**
     * The type is nullable yet defaults to -1, so readers may see either null or -1.
     */
    var order : Int? = -1
}
