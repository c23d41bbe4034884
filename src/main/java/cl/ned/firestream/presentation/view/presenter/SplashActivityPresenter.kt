/*
 * Drives the splash screen by fetching remote settings and choosing between normal login, an
 * optional menu and redirectToLogin. start fires three independent requests, and no ordering among
 * their results is enforced here. Two of them only store values through
 * navigator.userDefaultRepository. AppVersionObserver compares versions and may start
 * CustomMsgObserver, which picks the login path. The storing observers need activity set before
 * their results arrive, and the deciding observers act only through the attached view.
 */
package cl.ned.firestream.presentation.view.presenter

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.usecase.AdsTVRadioStore
import app.usecase.AppVersionUseCase
import app.usecase.BasePathUseCase
import app.usecase.CustomMsgUseCase
import app.usecase.NoOpCompleteObserver
import app.usecase.StreamAndTokenUseCase
import app.usecase.TokenFirestoreUseCase
import cl.ned.firestream.domainlayer.domain.model.AppVersion
import cl.ned.firestream.domainlayer.domain.model.BasePathTVRadio
import cl.ned.firestream.domainlayer.domain.model.CustomMsg
import cl.ned.firestream.domainlayer.domain.model.TokenFirestore
import logging.DebugLog
import analytics.AnalyticsTracker

class SplashActivityPresenter(val authUseCase: AppVersionUseCase,
                              val msgUseCase: CustomMsgUseCase,
                              streamAndTokenUseCase: StreamAndTokenUseCase,
                              val navigator: AdsTVRadioStore,
                              val versionUseCase: BasePathUseCase,
                              private val tokenFirestoreUseCase: TokenFirestoreUseCase,
                              val analytics: AnalyticsTracker) : Presenter<SplashActivityPresenter.SplashView>() {

    private val tag: String = "SplashActivityPresenter"
    /**
     * Must be set before start; the token and URL observers dereference it with !! and throw if it
     * is still null.
     */
    var activity: FragmentActivity? = null

    interface SplashView : PresenterView{
        fun setPlayerUrl(url: String)
        fun redirectToLogin()
        fun showOptionalMenu(title: String, text: String, linkText: String, linkUrl: String)
        fun openNormalLogin()
        fun attachActivity(activity: FragmentActivity)
        fun currentVersion() : Long
    }

    /**
     * Starts the chain: the ads base path and the public token are saved as they arrive, and the
     * app version leads to the custom message or to the login.
     */
    fun start() {
        versionUseCase.execute(RadioUrlObserver())
        tokenFirestoreUseCase.execute(TokenObserver())
        authUseCase.execute(AppVersionObserver())
    }

    private inner class TokenObserver : NoOpCompleteObserver() {
        override fun onNext(t: Any) {
            navigator.userDefaultRepository.writeUserDefault((t as TokenFirestore).public, activity!!)
        }

        override fun onError(e: Throwable) {
            Log.d(tag, "No logra obtener el token")
        }
    }

    private inner class RadioUrlObserver : NoOpCompleteObserver() {
        override fun onNext(t: Any) {
            val radio = t as BasePathTVRadio
            navigator.userDefaultRepository.saveUrl(activity!!, radio.adsBasePath)
        }

        override fun onError(e: Throwable) {
            Log.d(tag, "No logra obtener la url")
        }
    }

    private inner class AppVersionObserver : NoOpCompleteObserver() {
        /**
         * Failures here and in CustomMsgObserver are only logged, and the view gets no call from
         * this presenter.
         */
        override fun onError(e: Throwable) {
            DebugLog.log("App Version onError")
            Log.d(tag, "onError")
        }

        override fun onNext(t: Any) {
            val appVersion = t as AppVersion
            // The player URL reaches the view before the version check, so it is set on both
            // branches.
            view?.setPlayerUrl(appVersion.player)
            DebugLog.log("AppVersion onNext")
            // With no view attached, the server version is compared with itself, which always
            // passes the check below.
            val version = view?.currentVersion() ?: appVersion.version.toLong()
            // Example: installed 12 against server 12 or 11 goes on to the custom message;
            // installed 11 against server 12 redirects to login.
            if(version >= (appVersion.version)) {
                Log.d(tag, "las versiones son iguales")
                msgUseCase.execute(CustomMsgObserver())
            } else {
                DebugLog.log("AppVersion Iniciara login")
                Log.d(tag, "Versiones distintas, redirigiendo a login")
                view?.redirectToLogin()
            }
        }
        override fun onComplete() {
            DebugLog.log("AppVersion OnComplete")
        }
    }

    private inner class CustomMsgObserver : NoOpCompleteObserver() {
        override fun onError(e: Throwable) {
            DebugLog.log("onError")
            Log.d("MsgObserver", "falla")
        }

        override fun onNext(t: Any) {
            val customMsg = t as CustomMsg
            DebugLog.log("onNext")
            // Decision order: a disabled message means normal login; an enabled one with
            // blockNewAccess makes no view call at all; otherwise showNewAccess chooses the
            // optional menu over normal login.
            if(!customMsg.enable) {
                Log.d(tag, "Flujo normal login.")
                view?.openNormalLogin()
            } else {
                if (customMsg.blockNewAccess) {
                    Log.d(tag, "Flujo Menu Bloqueo")
                } else {
                    if (customMsg.showNewAccess) {
                        Log.d(tag, "Flujo Menu opcional")
                        view?.showOptionalMenu(customMsg.title, customMsg.text, customMsg.linkText, customMsg.linkUrl)
                    } else {
                        Log.d(tag, "Flujo normal login.")
                        view?.openNormalLogin()
                    }
                }
            }
        }
    }
}
