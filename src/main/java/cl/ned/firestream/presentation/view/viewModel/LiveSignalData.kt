/*
 * Data class naming a live signal and its URL; defaults on both fields give it a no-argument
 * constructor.
 */
package cl.ned.firestream.presentation.view.viewModel

data class LiveSignalData(
    var name: String = "",
    var url: String = ""
)
