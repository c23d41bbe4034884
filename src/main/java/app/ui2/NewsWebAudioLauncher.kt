/*
 * Handles the audio event from the news web view: it reads the URL and the title from the bundle
 * and starts the app's player with a non-live bundle, using the same keys as the video launcher.
 */
package app.ui2

import android.content.Intent
import android.os.Bundle
import android.util.Log
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.fragments.NewsWebViewFragment
import cl.ned.firestream.presentation.view.utils.Config

/**
 * Reproducción de audio desde NewsWebViewFragment.
 * Solo atiende el caso de audio (tvRadioNewsAudio).
 */
internal class NewsWebAudioLauncher(private val f: NewsWebViewFragment) : Function2<Bundle, String, Unit> {
    override fun invoke(item: Bundle, name: String) {
        // Any name other than Config.tvRadioNewsAudio is ignored.
        when (name) {
            Config.tvRadioNewsAudio -> {
                Log.d(f.TAG, "recibe la info para llamar al Audio")
                // Bundle.get returns null for a missing key, and toString then gives the text
                // "null", which is what the player receives.
                val webUrl = item.get("videoNews").toString()
                val title = item.get("videoTitleNews").toString()
                val intent = TreceNowApp.createPlayerIntent(f.requireActivity(), f.context)
                // Assigning the flags replaces any flags that createPlayerIntent set, leaving only
                // CLEAR_TOP.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                val playBundle = Bundle()
                playBundle.putString("nombreCanal", title)
                playBundle.putBoolean("liveCanal", false)
                playBundle.putString("urlCanal", webUrl)
                intent.putExtras(playBundle)
                f.startActivity(intent)
            }
        }
    }
}
