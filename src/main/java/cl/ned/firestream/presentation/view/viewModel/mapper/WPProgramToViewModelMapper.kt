/*
 * Converts a WPProgram into a ProgramDetailViewModel, so programs from this source are shown
 * through the same detail view model as the other program sources.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import app.mapper.BaseMapper
import cl.ned.firestream.domainlayer.domain.model.WPProgram
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel

class WPProgramToViewModelMapper: BaseMapper<WPProgram, ProgramDetailViewModel>() {

    override fun map(value: WPProgram): ProgramDetailViewModel {
        val progDetailVM = ProgramDetailViewModel()
        progDetailVM.id = value.id.toInt()
        progDetailVM.name = value.programName
        progDetailVM.description = value.description
        // The source's programImage fills imageUrl, while the source's imageUrl is stored as
        // referenceId on the next line.
        progDetailVM.imageUrl = value.programImage
        progDetailVM.referenceId = value.imageUrl

        return progDetailVM
    }

    override fun reverseMap(value: ProgramDetailViewModel): WPProgram {
        TODO("Not yet implemented")
    }
}
