/*
 * Holds a url and a nombre string, both empty until set.
 */
package cl.ned.firestream.presentation.view.viewModel

class MediaData {
    var url: String = ""
    var nombre = ""

    constructor()
}
