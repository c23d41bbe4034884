/*
 * Packs a tapped podcast episode into a bundle of channel-style fields plus the whole episode as
 * Gson JSON. It then hands the bundle to the callback with the Config.latestPodcast tag.
 */
package app.ui

import android.os.Bundle
import cl.ned.firestream.presentation.view.utils.Config
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import com.google.gson.Gson

class LatestPodcastClickHandler(private val onClick: (Bundle, String) -> Unit) : (ProgramDetailViewModel) -> Unit {
    override fun invoke(programa: ProgramDetailViewModel) {
        val bundle = Bundle().apply {
            putString("nombreCanal", programa.name)
            // Always false here, whatever the episode holds.
            putBoolean("liveCanal", false)
            putString("urlCanal", programa.audioUrl)
            // The episode's webUrl fills the alternate URL slot.
            putString("urlAltCanal", programa.webUrl)
            // The whole episode, for the podcasts tab's playback handler.
            putString(Config.bundle_latest_podcast, Gson().toJson(programa))
        }
        onClick.invoke(bundle, Config.latestPodcast)
    }
}
