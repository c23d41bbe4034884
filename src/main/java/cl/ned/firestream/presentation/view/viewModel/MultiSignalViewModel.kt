/*
 * Describes one signal entry with a name, URL, image and country code, plus a blocked flag that
 * defaults to false.
 */
package cl.ned.firestream.presentation.view.viewModel

class MultiSignalViewModel {
    var isBlocked = false
    var name = ""
    var url = ""
    var imageUrl = ""
    var countryCode = ""
}
