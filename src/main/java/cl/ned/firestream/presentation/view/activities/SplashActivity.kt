/*
 * onCreate sets up the presenter as this view and as a lifecycle observer, gives it this activity,
 * then calls retry. retry starts the presenter when there is a connection. Otherwise it shows a
 * non-cancelable dialog whose retry button is handled by SplashRetryDialogListener. The presenter
 * answers through the SplashView methods: setPlayerUrl stores the player preference, while
 * showOptionalMenu and redirectToLogin both end in openNormalLogin, which replaces this screen
 * with the login.
 */
package cl.ned.firestream.presentation.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.SplashBinding
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.presenter.SplashActivityPresenter
import cl.ned.firestreamtv.canal10.R
import listeners.OpenUrlDialogListener
import listeners.SplashRetryDialogListener

/**
 * Launcher: checks the connection, then runs the splash presenter's chain (version, custom
 * message) and opens the login.
 */
class SplashActivity : AppCompatActivity(), SplashActivityPresenter.SplashView {
    private lateinit var binding: SplashBinding
    private lateinit var presenter: SplashActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        presenter = (application as TreceNowApp).appComponent.splashActivityPresenter()
        presenter.view = this
        lifecycle.addObserver(presenter)
        // The activity is attached before retry, so the presenter already has it when start runs.
        attachActivity(this)
        retry()
    }

    /**
     * Starts the chain when there is a connection; otherwise offers to try again.
     */
    fun retry() {
        if (presenter.analytics.isConnected(this)) {
            presenter.start()
        } else {
            // The dialog is not cancelable, so it can only be left through its retry button.
            AlertDialog.Builder(this)
                .setMessage(R.string.internet_connection)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, SplashRetryDialogListener(this))
                .show()
        }
    }

    /**
     * Stores the given value under the player key of the firesport_two preferences, applied
     * asynchronously.
     */
    override fun setPlayerUrl(url: String) {
        getSharedPreferences("firesport_two", Context.MODE_PRIVATE).edit().putString("player", url).apply()
    }

    override fun redirectToLogin() {
        openNormalLogin()
    }

    /**
     * The message with its link; leaving the dialog, by the link or by continuing, opens the login.
     */
    override fun showOptionalMenu(title: String, text: String, linkText: String, linkUrl: String) {
        // Both buttons close the dialog, so the dismiss listener opens the login whichever one is
        // pressed.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(linkText, OpenUrlDialogListener(linkUrl, this))
            .setNegativeButton(R.string.splash_continue, null)
            .setOnDismissListener { openNormalLogin() }
            .show()
    }

    override fun openNormalLogin() {
        // finish removes the splash, so going back from the login does not return to it.
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun attachActivity(activity: FragmentActivity) {
        presenter.activity = activity
    }

    /**
     * Read as a long, so both versionCode and versionCodeMajor are counted.
     */
    override fun currentVersion(): Long =
        PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
}
