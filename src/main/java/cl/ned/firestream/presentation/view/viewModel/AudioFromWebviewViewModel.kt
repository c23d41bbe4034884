/*
 * Holds an audio item's title, author, image URL and audio URL, all empty by default.
 */
package cl.ned.firestream.presentation.view.viewModel

class AudioFromWebviewViewModel {
    var title: String = ""
    var author: String = ""
    var imageUrl: String = ""
    var audioUrl: String = ""

    constructor()
}
