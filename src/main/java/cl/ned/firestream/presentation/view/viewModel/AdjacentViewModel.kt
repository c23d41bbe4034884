/*
 * Mutable record of an item's text, image, media and share fields plus an action; every field is a
 * string, including isSocialShared.
 */
package cl.ned.firestream.presentation.view.viewModel

class AdjacentViewModel {
    var author = ""
    var category = ""
    var desc = ""
    var image = ""
    var mediaUrl = ""
    var title = ""
    var url = ""
    var milestoneValue = ""
    var isSocialShared = ""
    var action = ""
}
