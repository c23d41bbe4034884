/*
 * Drives the app's start screens under Robolectric against responses served by BackendRule. It
 * covers the splash started from the launch intent, its message dialog, the settings it saves, and
 * the login accepting or refusing credentials. Background calls answer on other threads, so each
 * check goes through waitFor. waitFor keeps idling the main looper and polling until a value
 * appears or 20 seconds pass.
 */
package cl.ned.firestream.presentation.view.activities

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.repository.UserDefaultRepository
import cl.ned.firestreamtv.canal10.R
import di.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's own start: the launcher's splash reaches the login through the content stand-in's
 * version and message documents, and the login signs in against its user list.
 */
@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    /** Idles the main looper until [value] gives something (the background calls answer meanwhile). */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // A non-null result ends the wait. Null means another round after a 5 ms sleep, which
            // gives the other threads time to progress.
            value()?.let { return it }
            // Past the deadline, check throws IllegalStateException with "nothing came".
            check(System.currentTimeMillis() < deadline) { "nothing came" }
            Thread.sleep(5)
        }
    }

    @Test
    fun theLauncherSplashSavesTheSettingsAndReachesTheLoginPastTheMessage() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the package manager, so the splash gets the same intent a
        // launcher would send.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        val dialog = waitFor { ShadowDialog.getLatestDialog() as AlertDialog? }
        // Pressing the negative button dismisses the message, so the splash goes on to its next
        // activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val next = waitFor { shadowOf(splash).nextStartedActivity }

        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val prefs = app.getSharedPreferences("firesport_two", Context.MODE_PRIVATE)
        // The splash has stored exoplayer as the player choice.
        assertEquals("exoplayer", prefs.getString("player", null))
        val saved = UserDefaultRepository()
        // These settings may be saved after the navigation, so they are waited for as well.
        assertEquals(server.baseUrl() + "ads/config", waitFor { saved.getAdsUrl(app) })
        // ifEmpty { null } turns an empty stored value into null, so waitFor keeps polling.
        assertEquals("pk-4d7e19b2c6a0", waitFor { saved.readUserDefault(app).ifEmpty { null } })
    }

    private fun signIn(mail: String, pass: String): LoginActivity {
        // setup runs create, start and resume, so the views exist before they are filled.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_mail).setText(mail)
        login.findViewById<EditText>(R.id.login_pass).setText(pass)
        login.findViewById<View>(R.id.login_button).performClick()
        return login
    }

    @Test
    fun theListedUserReachesHome() {
        val login = signIn("camila.fuentes@correo.example", "Cordillera.2025")

        // Correct credentials start HomeActivity.
        val next = waitFor { shadowOf(login).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aWrongPasswordStaysOnTheLoginWithAMessage() {
        val login = signIn("camila.fuentes@correo.example", "Cordillera.2024")

        // takeIf maps a disabled button to null, so the wait ends only once the button is enabled.
        waitFor { login.findViewById<View>(R.id.login_button).isEnabled.takeIf { it } }
        assertEquals(login.getString(R.string.login_error),
            login.findViewById<TextView>(R.id.activity_login_account_message).text.toString())
        // No activity was started, and the login screen stays open.
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }
}
