/*
 * Mutable holder for a media item's title, milestone value, URL and action, each initially empty.
 */
package cl.ned.firestream.presentation.view.viewModel

class AdjacentVideoAudioViewModel {
    var title = ""
    var milestoneValue = ""
    var mediaUrl = ""
    var action = ""
}
