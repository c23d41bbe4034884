/*
 * Converts a domain RadioInfoSignal into a RadioSignalViewModel by copying its author,
 * description, image, stream address, subtitle and title unchanged.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import app.mapper.BaseMapper
import cl.ned.firestream.domainlayer.domain.model.RadioInfoSignal
import cl.ned.firestream.presentation.view.viewModel.RadioSignalViewModel

class RadioLiveSignalViewModelMapper : BaseMapper<RadioInfoSignal, RadioSignalViewModel>() {

    override fun map(value: RadioInfoSignal): RadioSignalViewModel {
        val model = RadioSignalViewModel()
        model.author = value.author
        model.description = value.description
        model.imageUrl = value.imageUrl
        // streamUrl is copied as it is, so an empty or malformed address is not detected here.
        model.streamUrl = value.streamUrl
        model.subTitle = value.subTitle
        model.title = value.title

        return model
    }

    override fun reverseMap(value: RadioSignalViewModel): RadioInfoSignal {
        TODO("Not yet implemented")
    }
}
