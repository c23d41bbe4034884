/*
 * Groups a section's title and type with a mutable list of program details that is empty by
 * default.
 */
package cl.ned.firestream.presentation.view.viewModel

class ProgramAndTitleViewModel {
   var title: String=""
   var type: String=""
   var programs: MutableList<ProgramDetailViewModel> = arrayListOf()
}
