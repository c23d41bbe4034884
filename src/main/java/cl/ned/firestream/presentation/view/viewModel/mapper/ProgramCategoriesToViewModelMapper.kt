/*
 * Turns a domain Program that acts as a category into a ProgramViewModel holding its id, name and
 * order, plus one ProgramDetailViewModel for each child program. The list is always created, so an
 * absent or empty child list gives an empty list rather than null.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import app.mapper.BaseMapper
import cl.ned.firestream.domainlayer.domain.model.Program
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel

class ProgramCategoriesToViewModelMapper : BaseMapper<Program, ProgramViewModel>() {

    override fun map(value: Program): ProgramViewModel {
        val model = ProgramViewModel()
        model.id = value.id
        model.name = value.name
        model.order = value.order
        model.programs = mutableListOf()

        // The check covers both null and empty, which is what lets the !! below pass without
        // throwing.
        if (!value.programs.isNullOrEmpty()) {
            value.programs!!.forEach { progDetail ->
                val modelDetail = ProgramDetailViewModel()
                modelDetail.id = progDetail.id
                modelDetail.name = progDetail.name
                modelDetail.imageUrl = progDetail.imageUrl
                modelDetail.description = progDetail.description
                modelDetail.referenceId = progDetail.referenceId
                modelDetail.published = progDetail.published
                modelDetail.type = progDetail.type
                modelDetail.thrash = progDetail.thrash
                modelDetail.order = progDetail.order
                // Each child keeps its own order value, and the list follows the source order
                // without sorting, so children ordered 3, 1 stay in that sequence.
                modelDetail.categoryId = progDetail.categoryId

                (model.programs as MutableList).add(modelDetail)
            }
        }

        return model
    }

    override fun reverseMap(value: ProgramViewModel): Program {
        TODO("not implemented")
    }
}
