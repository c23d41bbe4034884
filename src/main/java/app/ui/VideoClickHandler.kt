/*
 * Turns a tapped video item into a bundle holding its URL and name. It passes the bundle to the
 * callback with the Config.tvRadioNewsVideo tag.
 */
package app.ui

import android.os.Bundle
import android.util.Log
import cl.ned.firestream.presentation.view.utils.Config
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel

// Manejador de clics en videos
class VideoClickHandler(private val onClick: (Bundle, String) -> Unit) : (ProgramDetailViewModel) -> Unit {
    override fun invoke(programa: ProgramDetailViewModel) {
        Log.d("Noticia", "Noticia presionada : ${programa.audioUrl}")
        val bundle = Bundle().apply {
            // The video link is read from audioUrl; the keys match AudioClickHandler's exactly.
            putString("videoNews", programa.audioUrl)
            putString("videoTitleNews", programa.name)
        }
        onClick.invoke(bundle, Config.tvRadioNewsVideo)
    }
}
