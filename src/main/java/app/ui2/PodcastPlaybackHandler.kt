/*
 * Turns a tapped podcast into a playable signal. It decodes the "podcast" JSON into a
 * ProgramDetailViewModel, copies its fields into a new non-live RadioSignalViewModel, and passes
 * that to HomeActivity.playPodcast. The name argument is not used.
 */
package app.ui2

import android.os.Bundle
import android.util.Log
import cl.ned.firestream.presentation.view.activities.HomeActivity
import cl.ned.firestream.presentation.view.fragments.PodcastsFragments
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.RadioSignalViewModel
import com.google.gson.Gson

/**
 * Prepara un RadioSignalViewModel con los datos del podcast seleccionado y lo reproduce en HomeActivity.
 */
class PodcastPlaybackHandler(private val f: PodcastsFragments) : (Bundle, String) -> Unit {

    override fun invoke(item: Bundle, name: String) {
        // Expects the bundle to carry the podcast as Gson JSON under the "podcast" key.
        val prog = Gson().fromJson(item.getString("podcast"), ProgramDetailViewModel::class.java)
        Log.d(f.logTag, "He clickeado sobre un podcast, url podcast: ${prog.audioUrl}")
        // If the fragment is detached, activity is null and playback is skipped; a non-null
        // activity that is not HomeActivity makes the cast throw.
        val mainActivity = f.activity as HomeActivity?
        mainActivity?.also {
            val podcast = RadioSignalViewModel()
            // A podcast with its own audio URL plays that URL; an empty URL falls back to the
            // built-in list.
            if (prog.audioUrl.isNotEmpty()) {
                podcast.streamUrl = prog.audioUrl
            } else {
                // Sin audio propio: se elige al azar uno de los audios de respaldo
                val mp3Arrays = arrayListOf(
                    "https://cdn.example/audio/2021/07/MICRO06-EDUCFINANCIERA1.mp3",
                    "https://cdn.example/audio/2021/07/MICRO04-SALUDABLES1.mp3",
                )
                // The indices 0 and 1 are shuffled and the last one is taken, so each of the two
                // fallback URLs has an equal chance. The range must match the list size, or the
                // lookup goes out of bounds.
                val audiosAux = arrayListOf<Int>()
                audiosAux.addAll(0..1)
                audiosAux.shuffle()
                podcast.streamUrl = mp3Arrays[audiosAux.last()]
            }
            podcast.title = prog.name
            podcast.description = prog.description
            podcast.imageUrl = prog.imageUrl
            // Podcasts are always sent as non-live, whichever URL was chosen.
            podcast.isLive = false
            Log.d(it.logTag, "Metodo publico, hola: link: ${podcast.streamUrl}")
            it.playPodcast(podcast)
        }
    }
}
