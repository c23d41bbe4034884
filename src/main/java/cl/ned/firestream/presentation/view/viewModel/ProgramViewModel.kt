/*
 * Describes a program with a category and one detail entry. Each instance creates both of these
 * fresh, so neither is null by default.
 */
package cl.ned.firestream.presentation.view.viewModel

class ProgramViewModel {
    var id: Int = 0
    var isTitle: Boolean = false
    var order: Int = 0
    /**
     * Unlike the other fields, this is null until assigned, so readers must handle a missing list.
     */
    var programs: List<ProgramDetailViewModel>? = null
    var published: Boolean = false
    var name: String=""
    var image: String=""
    var imagePrograma: String=""
    var category:CategoryViewModel = CategoryViewModel()
    var description: String=""
    var referenceId: String=""
    var type:String =""
    /**
     * Here categoryId is a String, while ProgramDetailViewModel stores it as an Int defaulting to
     * -1.
     */
    var categoryId: String =""
    var horario: String=""
    var program: ProgramDetailViewModel = ProgramDetailViewModel()
}
