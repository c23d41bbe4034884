/*
 * Flattens a domain Program into a ProgramViewModel by copying its scalar fields, without carrying
 * over any nested child programs.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import app.mapper.BaseMapper
import cl.ned.firestream.domainlayer.domain.model.Program
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel

class ProgramDetailViewModelMapper : BaseMapper<Program, ProgramViewModel>() {

    override fun map(value: Program): ProgramViewModel {
        val model = ProgramViewModel()
        model.id = value.id
        model.name = value.name
        model.description = value.description
        model.referenceId = value.referenceId
        model.published = value.published
        model.type = value.type
        model.order = value.order
        // Unlike ProgramCategoriesToViewModelMapper, this mapper leaves the programs list of the
        // result unset, so a caller that needs the children must use that mapper instead.
        model.categoryId = value.categoryId

        return model
    }

    override fun reverseMap(value: ProgramViewModel): Program {
        TODO("not implemented")
    }
}
