/*
 * Handles the video event from the news web view: it reads the URL and the title from the bundle
 * and starts the app's player as non-live content, like the audio launcher.
 */
package app.ui2

import android.content.Intent
import android.os.Bundle
import android.util.Log
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.fragments.NewsWebViewFragment
import cl.ned.firestream.presentation.view.utils.Config

/**
 * Reproducción de video desde NewsWebViewFragment.
 * Solo atiende el caso de video (tvRadioNewsVideo).
 */
class NewsWebVideoLauncher(private val f: NewsWebViewFragment) : Function2<Bundle, String, Unit> {
    override fun invoke(item: Bundle, name: String) {
        // Any name other than Config.tvRadioNewsVideo is ignored.
        when (name) {
            Config.tvRadioNewsVideo -> {
                Log.d(f.TAG, "recibe la info para llamar al video")
                // A missing key gives the text "null" here, because toString is called on the null
                // returned by Bundle.get.
                val webUrl = item.get("videoNews").toString()
                val title = item.get("videoTitleNews").toString()
                val intent = TreceNowApp.createPlayerIntent(f.requireActivity(), f.context)
                // The assignment overwrites the flags from createPlayerIntent with CLEAR_TOP
                // alone.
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
