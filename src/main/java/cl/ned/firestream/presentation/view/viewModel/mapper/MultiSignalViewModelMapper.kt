/*
 * Maps a domain MultiSignalChannel to a MultiSignalViewModel for display, one way only.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import app.mapper.BaseMapper
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel
import cl.ned.firestream.presentation.view.viewModel.MultiSignalViewModel

class MultiSignalViewModelMapper: BaseMapper<MultiSignalChannel, MultiSignalViewModel>() {

    override fun map(value: MultiSignalChannel): MultiSignalViewModel {
        val model = MultiSignalViewModel()
        model.name = value.name
        model.url = value.url
        // The channel's imageName is exposed as imageUrl and is copied unchanged, with no prefix
        // or lookup added to turn it into an address.
        model.imageUrl = value.imageName
        model.countryCode = value.countryCode

        return model
    }

    override fun reverseMap(value: MultiSignalViewModel): MultiSignalChannel {
        TODO("Not yet implemented")
    }
}
