/*
 * Holds a radio stream's display texts, its stream and share URLs, and a live flag, all blank or
 * false until set.
 */
package cl.ned.firestream.presentation.view.viewModel

class RadioSignalViewModel {
    var description: String=""
    var imageUrl: String=""
    var streamUrl: String=""
    var title: String=""
    var titleForMiniPlayer: String=""
    var subTitle: String=""
    var author: String=""
    var isLive: Boolean =false
    var shareUrl: String=""
}
