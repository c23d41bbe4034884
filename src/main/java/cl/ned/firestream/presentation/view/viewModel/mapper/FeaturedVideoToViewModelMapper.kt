/*
 * Turns a domain FeaturedVideo into a FeaturedVideoViewModel by copying its flat fields one to
 * one. It rebuilds the nested program and category as new ProgramViewModel and CategoryViewModel
 * objects, carrying over only their id and name.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import app.mapper.BaseMapper
import cl.ned.firestream.domainlayer.domain.model.FeaturedVideo
import cl.ned.firestream.presentation.view.viewModel.CategoryViewModel
import cl.ned.firestream.presentation.view.viewModel.FeaturedVideoViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel

class FeaturedVideoToViewModelMapper : BaseMapper<FeaturedVideo, FeaturedVideoViewModel>() {

    override fun map(value: FeaturedVideo): FeaturedVideoViewModel {
        val model = FeaturedVideoViewModel()
        val program = ProgramViewModel()
        val category = CategoryViewModel()
        model.type = value.type
        model.id = value.id
        model.title = value.title
        model.description = value.description
        model.subtitle = value.subtitle
        model.featured = value.featured
        model.image = value.image
        model.duration = value.duration
        model.recordedAt = value.recordedAt
        model.exportAt = value.exportAt
        model.published = value.published
        model.url = value.url
        // programId is copied alongside the nested program's id, and nothing checks that the two
        // match.
        model.programId = value.programId

        // Only the id and name of the nested program and its category are taken, and any other
        // fields on those objects stay unset on the view model.
        program.id = value.program.id
        program.name = value.program.name
        category.id = value.program.category.id
        category.name = value.program.category.name

        program.category = category
        model.program = program

        return model
    }

    override fun reverseMap(value: FeaturedVideoViewModel): FeaturedVideo {
        TODO("not implemented")
    }
}
