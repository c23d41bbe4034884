/*
 * Sets up the application at startup and chooses which player screen opens streams. The platform
 * calls attachBaseContext before onCreate, so multidex is installed first. onCreate then builds
 * the AppComponent from an AppModule holding this application, registers a DebugTree with
 * DebugLog, and reads the default display size. The companion's createPlayerIntent is a static
 * factory that reads the "player" key from the private "firesport_two" preferences file.
 */
package cl.ned.firestream

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import cl.ned.firestream.presentation.view.activities.ExoPlayerActivity
import di.AppComponent
import logging.DebugLog
import logging.DebugTree
import module.AppModule
import listeners.PlayerActivity

class TreceNowApp : MultiDexApplication() {

    /**
     * Assigned in onCreate, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        val appModule = AppModule(this)
        appComponent = AppComponent(appModule)
        DebugLog.instance.listeners.add(DebugTree())
        resources.displayMetrics
        val size = IntArray(2)
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        size[0] = display.width // deprecated
        size[1] = display.height // deprecated
        val width = size[0]
    }

    companion object PlayerIntentFactory {
        // Picks the player activity from the saved "player" preference
        fun createPlayerIntent(
            context: Context,
            originClass: Context?
        ): Intent {
            val sharedPreferences = context.getSharedPreferences("firesport_two", Context.MODE_PRIVATE)
            val playerKey = sharedPreferences.getString("player", "exoplayer").toString()
            var newIntent = Intent()

            // An unset key yields the "exoplayer" default. Only "mediaplayer" selects
            // PlayerActivity; any other stored value, such as "vlc", falls through to
            // ExoPlayerActivity.
            newIntent = if (playerKey == "exoplayer") {
                Intent(originClass, ExoPlayerActivity::class.java)
            } else if (playerKey == "mediaplayer") {
                Intent(originClass, PlayerActivity::class.java)
            } else {
                Intent(originClass, ExoPlayerActivity::class.java)
            }

            return newIntent
        }
    }

}
