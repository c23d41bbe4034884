/*
 * Copies a domain WPNews item into a NewsWPViewModel field by field, with no defaults or checks,
 * so null and empty values pass through as they are.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import app.mapper.BaseMapper
import cl.ned.firestream.domainlayer.domain.model.WPNews
import cl.ned.firestream.presentation.view.viewModel.NewsWPViewModel

class NewsWPViewModelMapper: BaseMapper<WPNews, NewsWPViewModel>() {

    override fun map(value: WPNews): NewsWPViewModel {
        val model = NewsWPViewModel()
        model.categories = value.categories
        model.content = value.content
        model.date = value.date
        model.id = value.id
        model.videoUrl = value.videoUrl
        model.mediaId = value.mediaId
        // The item's imageLink becomes imageUrl here, while mediumImage and largeImage keep their
        // names.
        model.imageUrl = value.imageLink
        model.mediumImage = value.mediumImage
        model.largeImage = value.largeImage

        return model
    }

    override fun reverseMap(value: NewsWPViewModel): WPNews {
        TODO("Not yet implemented")
    }
}
