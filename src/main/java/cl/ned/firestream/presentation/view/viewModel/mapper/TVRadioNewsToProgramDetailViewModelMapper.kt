/*
 * Turns a WPNews item into a ProgramDetailViewModel so the news can be shown like a program, and
 * replaces null text fields with empty strings. Each of its tvMedia image, audio and video lists
 * is copied entry by entry into new MediaData objects, which are appended to the matching list on
 * the model.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import app.mapper.BaseMapper
import cl.ned.firestream.domainlayer.domain.model.TVWPData
import cl.ned.firestream.domainlayer.domain.model.WPNews
import cl.ned.firestream.presentation.view.viewModel.MediaData
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel

class TVRadioNewsToProgramDetailViewModelMapper: BaseMapper<WPNews, ProgramDetailViewModel>() {

    override fun map(value: WPNews): ProgramDetailViewModel {
        val model = ProgramDetailViewModel()
        model.name = value.title ?: ""
        if(value.singleCategory.isEmpty()) {
            // An empty singleCategory falls back to a fixed label, so "" gives "Noticias" while
            // "Deportes" is kept as it is.
            model.type = "Noticias"
        } else {
            model.type = value.singleCategory
        }
        model.imageUrl = value.image ?: ""
        // The same URL fills both referenceId and webUrl, so the item is identified and opened by
        // one address.
        model.referenceId = value.url ?: ""
        model.webUrl = value.url ?: ""
        model.description = value.textIntro ?: ""
        // Unlike the fields above, textBody is copied without an empty-string fallback.
        model.textBody = value.textBody

        // Entries are appended rather than assigned, and a null url or nombre in an entry becomes
        // an empty string, so two images give two MediaData objects in the same order.
        if(value.tvMedia.img.size > 0) {
            for (imgs: TVWPData in value.tvMedia.img) {
                val mediaData = MediaData()
                mediaData.url = imgs.url ?: ""
                mediaData.nombre = imgs.nombre ?: ""

                model.tvNewsImgs.add(mediaData)
            }
        }

        if(value.tvMedia.audio.size>0) {
            for (audio: TVWPData in value.tvMedia.audio) {
                val mediaAudioData = MediaData()
                mediaAudioData.url = audio.url ?: ""
                mediaAudioData.nombre = audio.nombre ?: ""

                model.tvNewsAudio.add(mediaAudioData)
            }
        }

        if(value.tvMedia.video.size>0) {
            for (video: TVWPData in value.tvMedia.video) {
                val mediaVideoData = MediaData()
                mediaVideoData.url = video.url ?: ""
                mediaVideoData.nombre = video.nombre ?: ""

                model.tvNewsVideo.add(mediaVideoData)
            }
        }

        return model
    }

    override fun reverseMap(value: ProgramDetailViewModel): WPNews {
        TODO("Not yet implemented")
    }
}
