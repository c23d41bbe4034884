/*
 * login() reads the credentials and asks for the session token. It then chains that into the user
 * request on the executor and hands the answer to LoginObserver on the UI scheduler. showProgress
 * turns the spinner on and the button off while a request is out, and only a failure turns them
 * back. The request is held in disposables, which onDestroy clears, so a pending sign-in is
 * disposed together with the screen.
 */
package cl.ned.firestream.presentation.view.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.api.AuthApiClient
import app.databinding.LoginBinding
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.datalayer.data.entity.UserEntity
import cl.ned.firestream.datalayer.data.entity.UserLoginEntity
import cl.ned.firestreamtv.canal10.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver

/**
 * Signs in with mail and password (the session token, then the user it belongs to) and opens the
 * home screen; a refusal leaves the screen with a message.
 */
class LoginActivity : AppCompatActivity() {
    private val tag = "LoginActivity"
    private lateinit var binding: LoginBinding
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.root.findViewById<TextView>(R.id.login_activity_version_name).text =
            packageManager.getPackageInfo(packageName, 0).versionName
        binding.root.findViewById<View>(R.id.login_button).setOnClickListener { login() }
    }

    private fun login() {
        // The mail is trimmed, but the password is sent exactly as it was typed.
        val mail = binding.root.findViewById<EditText>(R.id.login_mail).text.toString().trim()
        val pass = binding.root.findViewById<EditText>(R.id.login_pass).text.toString()
        val appModule = (application as TreceNowApp).appComponent.appModule
        // The client is created on the first sign-in and reused on later attempts.
        if (AuthApiClient.instance == null) {
            AuthApiClient.instance = AuthApiClient()
        }
        val api = AuthApiClient.instance!!.api
        // This is called before subscribing. Only onError undoes it, because a success leaves the
        // screen.
        showProgress(true)
        // The user request uses the returned token as a Bearer header and sub as the user id. When
        // sub is null, it is sent as an empty string.
        disposables.add(api.loginTreceNow(UserLoginEntity(mail, pass, packageName, "true"))
            .flatMap { auth -> api.getUser("Bearer " + auth.token, auth.sub ?: "") }
            .subscribeOn(appModule.provideExecutorThread())
            .observeOn(appModule.provideUiThread())
            .subscribeWith(LoginObserver()))
    }

    private fun showProgress(show: Boolean) {
        binding.root.findViewById<ProgressBar>(R.id.login_button_progress_bar).visibility =
            if (show) View.VISIBLE else View.GONE
        binding.root.findViewById<View>(R.id.login_button).isEnabled = !show
    }

    private inner class LoginObserver : DisposableObserver<UserEntity>() {
        /**
         * Opens HomeActivity and finishes this screen, so going back does not return to the
         * sign-in.
         */
        override fun onNext(user: UserEntity) {
            Log.d(tag, "Ingreso de " + user.mail)
            startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
            finish()
        }

        /**
         * A failure of either request lands here and re-enables the button for another try.
         */
        override fun onError(e: Throwable) {
            Log.d(tag, "Falla el ingreso: " + e.message)
            showProgress(false)
            binding.root.findViewById<TextView>(R.id.activity_login_account_message).setText(R.string.login_error)
        }

        override fun onComplete() {
        }
    }

    override fun onDestroy() {
        // Clearing before super disposes an unfinished request, so its observer is not called on a
        // destroyed activity.
        disposables.clear()
        super.onDestroy()
    }
}
