/*
 * Turns a tapped audio item into a bundle holding its audio URL and name. It passes the bundle to
 * the callback together with the Config.tvRadioNewsAudio tag.
 */
package app.ui

import android.os.Bundle
import android.util.Log
import cl.ned.firestream.presentation.view.utils.Config
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel

// Manejador de clics en audios
class AudioClickHandler(private val onClick: (Bundle, String) -> Unit) : (ProgramDetailViewModel) -> Unit {
    override fun invoke(model: ProgramDetailViewModel) {
        Log.d("Audio", "Audio presionada : ${model.name}")
        val bundle = Bundle().apply {
            // The audio URL goes under the same keys VideoClickHandler uses, so only the Config
            // tag tells the two apart.
            putString("videoNews", model.audioUrl)
            putString("videoTitleNews", model.name)
        }
        onClick.invoke(bundle, Config.tvRadioNewsAudio)
    }
}
