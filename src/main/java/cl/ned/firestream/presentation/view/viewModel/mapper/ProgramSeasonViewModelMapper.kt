/*
 * Maps a domain Season to a SeasonViewModel by copying its id, name and description unchanged,
 * with no null handling and no defaults applied.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import app.mapper.BaseMapper
import cl.ned.firestream.domainlayer.domain.model.Season
import cl.ned.firestream.presentation.view.viewModel.SeasonViewModel

class ProgramSeasonViewModelMapper : BaseMapper<Season, SeasonViewModel>() {

    override fun map(value: Season): SeasonViewModel {
        val model = SeasonViewModel()
        model.id = value.id
        model.name = value.name
        model.description = value.description

        return model
    }

    override fun reverseMap(value: SeasonViewModel): Season {
        TODO("not implemented")
    }
}
