/*
 * Mutable record of a featured video with numeric duration and program id, two flags and text
 * fields. program starts as a new ProgramViewModel rather than null, so each instance gets its own
 * program object.
 */
package cl.ned.firestream.presentation.view.viewModel

class FeaturedVideoViewModel {
    var duration: Long = 0
    var featured = false
    var programId: Long = 0
    var published = false
    var program: ProgramViewModel = ProgramViewModel()

    var type = ""
    var id = ""
    var title = ""
    var description = ""
    var subtitle = ""
    var image = ""
    var recordedAt = ""
    var exportAt = ""
    var url = ""

    constructor()
}
