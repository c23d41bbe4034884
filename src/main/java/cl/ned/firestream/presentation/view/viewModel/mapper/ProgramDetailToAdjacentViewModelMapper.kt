/*
 * Adapts a ProgramDetailViewModel into an AdjacentViewModel, using the program's description,
 * type, image, web URL and name as the adjacent item's text, category, image, link and title.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import app.mapper.BaseMapper
import cl.ned.firestream.presentation.view.viewModel.AdjacentViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel

class ProgramDetailToAdjacentViewModelMapper: BaseMapper<ProgramDetailViewModel, AdjacentViewModel>(){

    override fun map(value: ProgramDetailViewModel): AdjacentViewModel {
        val model = AdjacentViewModel()
        model.desc = value.description
        // Program details carry no author or media URL, so both are set to empty strings.
        model.author = ""
        model.category = value.type
        model.image = value.imageUrl
        model.url = value.webUrl
        model.mediaUrl = ""
        model.title = value.name

        return model
    }

    override fun reverseMap(value: AdjacentViewModel): ProgramDetailViewModel {
        TODO("Not yet implemented")
    }
}
