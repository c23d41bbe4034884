/*
 * Builds a ProgramViewModel for a featured program, keeping the order on the outer model and
 * putting id, name and description into a new ProgramDetailViewModel set as its program.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import app.mapper.BaseMapper
import cl.ned.firestream.domainlayer.domain.model.Program
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel

class FeaturedProgramsToViewModelMapper : BaseMapper<Program, ProgramViewModel>() {

    override fun map(value: Program): ProgramViewModel {
        val model = ProgramViewModel()
        val program = ProgramDetailViewModel()
        // Readers of the result must look under model.program for the program's fields, because
        // the outer model's id and name are not set here.
        model.order = value.order
        program.id = value.id
        program.name = value.name
        program.description = value.description
        model.program = program

        return model
    }

    override fun reverseMap(value: ProgramViewModel): Program {
        TODO("not implemented")
    }
}
