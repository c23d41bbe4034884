/*
 * Handles the broadcast sent after a user picks a target in a share chooser. It reads every extra
 * as the chosen ComponentName and looks up that package's visible app label. It then logs the
 * label as a news_social_share analytics event through the HomeActivity held by
 * NewsWebViewFragment.
 */
package cl.ned.firestream.presentation.view.utils.shareButton

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import cl.ned.firestream.presentation.view.activities.HomeActivity
import cl.ned.firestream.presentation.view.fragments.NewsWebViewFragment

class ApplicationSelectorReceiver : BroadcastReceiver() {

    private var TAG = "Analytics"

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceive(context: Context, intent: Intent) {

        // The extras must be present; a broadcast without them throws here, outside the try.
        for (key in intent.extras!!.keySet()) {
            // Each key gets its own try, so an extra that is not a ComponentName, or a package
            // that cannot be found, is printed and skipped without stopping the loop.
            try {
                val clickedComponent = intent.extras!![key] as ComponentName?
                val pm = context.packageManager
                val packageName =
                    pm.getApplicationLabel(pm.getApplicationInfo(clickedComponent!!.packageName, PackageManager.GET_META_DATA)) as String
                Log.d (TAG, "Opcion seleccionada: "+packageName)
                (NewsWebViewFragment.hostActivity as HomeActivity?)?.logAnalyticsEvent("news_social_share", packageName, "", null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
