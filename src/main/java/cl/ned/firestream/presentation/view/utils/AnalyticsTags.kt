/*
 * Reports user actions from article, player and account screens to two places. Each function fills
 * a Bundle with the shared category, action, label and value keys and logs a named event to
 * Firebase Analytics. Most then run a JavaScript call to intercom in the given WebView, passing a
 * tag and a payload. Payloads go through jsValue, which passes valid JSON as an object, or
 * jsString, which always passes a quoted string. The object keeps no state beyond the key names,
 * so calls are independent and may come in any order, but WebView calls must run on the thread
 * that created the view.
 */
package cl.ned.firestream.presentation.view.utils

import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import cl.ned.firestream.presentation.view.viewModel.AdjacentLoginViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

object AnalyticsTags {
    /**
     * These are mutable key names shared by every function below, so reassigning one renames that
     * key in all later events; TAG is the Logcat tag for the debug lines.
     */
    var TAG = "Analytics"
  var eventCategory = "event_category"// categoría de evento
  var eventAction = "event_action"// acción de evento
  var eventLabel = "event_label"//etiqueta de evento
  var eventValue = "event_value"//valor de evento
  var newsCategory = "news_category"// categoría de noticia

  fun setUserId(analytics: FirebaseAnalytics, id: String) {
    // Firebase attaches this id to events logged after the call, so it must come before the events
    // that should carry it.
    analytics.setUserId(id)
    Log.d(TAG, "Asignado ID de usuario")
  }

  //---------------------------------------------Puntaje de Porcentaje para Video--------------------------------------//
  fun videoMilestone(analytics: FirebaseAnalytics, urlName: String, percentage: String, detailViewModel: String, webView: WebView){
    //@PercentageAdvancement--- Porcentaje de avance de video (milestone)
    val bundle = Bundle()
    bundle.putString(eventCategory, "NTG Video")
    // With percentage "25" the action reads "milestone 25%" and the event name below becomes
    // "video_milestone_25", so each milestone is a separate event. Percentage must therefore keep
    // that name within the letters, digits and underscores that Firebase event names allow.
    bundle.putString(eventAction, "milestone ".plus(percentage).plus("%"))
    bundle.putString(eventLabel, urlName)
    bundle.putString(eventValue, percentage)
    // The Firebase event is logged before the page is notified, so it is recorded whatever the
    // script then does in the page.
    analytics.logEvent("video_milestone_".plus(percentage), bundle)

    //Evento Webview Adecuación
    webView.loadUrl("javascript:intercom('adjaview_media', ${jsValue(detailViewModel)});")// detailViewModel es el objeto que recibe el webview con la información del audio que se está escuchando
    Log.d(TAG, "registra evento de avance de porcentaje: ".plus(percentage).plus(" para el audio: ").plus(detailViewModel))
  }

  //---------------------------------------------Compartir Redes Sociales--------------------------------------//
  fun newsSocialShare(analytics: FirebaseAnalytics, media: String, detailViewModel: String, webView: WebView){
    //@SocialShare--- Evento de compartir contenido (shareContent)
    val bundle = Bundle()
    bundle.putString(eventCategory, "NTG social")
    bundle.putString(eventAction, "social share")
    bundle.putString(eventLabel, media)
    // Only category, action and label are set here; media becomes the label and no event_value is
    // sent.
    analytics.logEvent("news_socialShare", bundle)

    //Evento Webview Adecuación
    webView.loadUrl("javascript:intercom('adjaview_media', ${jsValue(detailViewModel)});")
    Log.d(TAG, "registra evento compartir a red social: ".plus(media).plus(" - ").plus(detailViewModel))
  }

  //---------------------------------------------Noticia Visitada--------------------------------------//
  fun newsVisited(analytics: FirebaseAnalytics, url: String, percentage: String, detailViewModel: String, webView: WebView){
    //@NewsVisited--- Evento para registrar la noticia visitada sin indicar el porcentaje
    val bundle = Bundle()
    bundle.putString(eventCategory, "NTG article")
    bundle.putString(eventAction, "news visited")
    bundle.putString(eventLabel, url)
    bundle.putString(newsCategory, percentage)
    // The page call below uses the adjaview_news tag, as newsScrollDepth does, while the video,
    // share and player functions use adjaview_media.
    analytics.logEvent("news_visited", bundle)

    //Evento Webview Adecuación
    webView.loadUrl("javascript:intercom('adjaview_news', ${jsValue(detailViewModel)});")
  }

  //---------------------------------------------Noticia Avanza--------------------------------------//
  fun newsScrollDepth(analytics: FirebaseAnalytics, url: String, percentage: String, category: String, detailViewModel: String, webView: WebView){
    //@NewsScrollDepth--- Porcentaje de avance de texto (milestone)
    val bundle = Bundle()
    bundle.putString(eventCategory, "NTG article milestone")
    // For percentage "50" the action is "50 % ", with spaces, while event_value keeps the bare
    // "50". The event name is always article_milestone, so depths are told apart only by these
    // parameters.
    bundle.putString(eventAction, percentage.plus(" % "))
    bundle.putString(eventLabel, url)
    bundle.putString(eventValue, percentage)
    bundle.putString(newsCategory, category)
    analytics.logEvent("article_milestone", bundle)

    //Evento Webview Adecuación
    webView.loadUrl("javascript:intercom('adjaview_news', ${jsValue(detailViewModel)});")
  }

  //---------------------------------------------Inicio de Sesión--------------------------------------//
  fun setLoginEvent(analytics: FirebaseAnalytics, webView: WebView, name: String?, mail: String?, id: String?){
    val bundle = Bundle()
    bundle.putString(eventCategory, "NTG account")
    bundle.putString(eventAction, "login")
    bundle.putString(eventLabel, "success")
    // The Firebase event is logged for every caller, including anonymous or nameless ones; only
    // the page notification below is skipped for them.
    analytics.logEvent("login", bundle)
  // INICIO EVENTOS APROXIMADOS
    if(name != "anonymous" && !name.isNullOrEmpty()){
      var adjaUserData = AdjacentLoginViewModel()

      // A null id or mail becomes an empty string so the JSON always carries both fields. Name
      // needs no fallback, since the check above already proved it non-null and non-empty.
      adjaUserData.id = id?: ""
      adjaUserData.mail = mail ?: ""
      adjaUserData.name = name
      adjaUserData.action = "login"

      val detailViewModel = Gson().toJson(adjaUserData)
      // The Gson output is wrapped by jsString, so the page receives the JSON as a quoted string
      // it must parse, not as an object as with jsValue.
      webView.loadUrl("javascript:intercom('adjaview_session', ${jsString(detailViewModel)})")
    }
  // FIN EVENTOS APROXIMADOS
    Log.d(TAG, "registra evento de login - en webview")
  }

  //---------------------------------------------Nuevo Registro--------------------------------------//
fun setRegisterUserEvent(analytics: FirebaseAnalytics, webView: WebView, name: String?, mail: String?, id: String?){
  val bundle = Bundle()
  bundle.putString(eventCategory, "NTG account")
  bundle.putString(eventAction, "login")
  bundle.putString(eventLabel, "success")
  // The Firebase bundle and event name match setLoginEvent; a registration is distinguished only
  // by the action "registration" in the page payload.
  analytics.logEvent("login", bundle)
  // INICIO EVENTOS APROXIMADOS
   if(name != "anonymous" && !name.isNullOrEmpty()){

    var adjaUserData = AdjacentLoginViewModel()
    adjaUserData.id = id?: ""
    adjaUserData.mail = mail ?: ""
    adjaUserData.name = name
    adjaUserData.action = "registration"

    val detailViewModel = Gson().toJson(adjaUserData)
    webView.loadUrl("javascript:intercom('adjaview_session', ${jsString(detailViewModel)})")
  }
  // FIN EVENTOS APROXIMADOS
  Log.d(TAG, "registra evento de registro - en webview")
}

  //---------------------------------------------Seleccionar Play Inicial--------------------------------------//
  fun setInitialPlay(analytics: FirebaseAnalytics, urlName: String, audioInfo: String, webView: WebView){
    val bundle = Bundle()
    bundle.putString(eventCategory, "NTG Video")
    bundle.putString(eventAction, "initial click to play")
    bundle.putString(eventLabel, urlName)
    // Unlike the article functions, the player functions pass audioInfo through jsString, so even
    // valid JSON text reaches intercom as a string literal.
    analytics.logEvent("initial_click_to_play", bundle)

    //Evento Webview Adecuación
    webView.loadUrl("javascript:intercom('adjaview_media', ${jsString(audioInfo)})")
  }

  //---------------------------------------------Reproductor de Audio Pausa--------------------------------------//
  fun playerPause(analytics: FirebaseAnalytics, url: String, time: String, audioInfo: String, webView: WebView){

    val bundle = Bundle()
    bundle.putString(eventCategory, "NTG Video")
    bundle.putString(eventAction, "pause")
    bundle.putString(eventLabel, url)
    analytics.logEvent("pause", bundle)


    //Evento Webview Adecuación
    webView.loadUrl("javascript:intercom('adjaview_media', ${jsString(audioInfo)})")


    Log.d(TAG, "registra evento de Pause".plus("con url: ").plus(audioInfo))
  }

  //---------------------------------------------Reproductor de Audio Reanuda--------------------------------------//
  fun playerResume(analytics: FirebaseAnalytics, url: String, time: String, audioInfo: String, webView: WebView){

    val bundle = Bundle()
    bundle.putString(eventCategory, "NTG Video")
    bundle.putString(eventAction, "resume")
    bundle.putString(eventLabel, url)
    analytics.logEvent("resume", bundle)

    //Evento Webview Adecuación
    webView.loadUrl("javascript:intercom('adjaview_media', ${jsString(audioInfo)})")

    Log.d(TAG, "registra evento de resume".plus(" con Nombre: ").plus(audioInfo))
  }

  //---------------------------------------------Reproductor de Audio Seek--------------------------------------//
  fun playerSeek(analytics: FirebaseAnalytics, name: String, audioInfo: String, webView: WebView){

    val bundle = Bundle()
    bundle.putString(eventCategory, "NTG Video")
    bundle.putString(eventAction, "seek")
    bundle.putString(eventLabel, name)
    analytics.logEvent("seek", bundle)

    //Evento Webview Adecuación
    webView.loadUrl("javascript:intercom('adjaview_media', ${jsString(audioInfo)})")

    Log.d(TAG, "registra evento de seek".plus(" con Nombre: ").plus(audioInfo))
  }

  //---------------------------------------------Reproductor de Audio Cargado--------------------------------------//
  fun playerLoaded(analytics: FirebaseAnalytics, name: String, audioInfo: String, webView: WebView){

    val bundle = Bundle()
    bundle.putString(eventCategory, "NTG Video")
    bundle.putString(eventAction, "player loaded")
    bundle.putString(eventLabel, name)
    analytics.logEvent("player_loaded", bundle)


    //Evento Webview Adecuación
    webView.loadUrl("javascript:intercom('adjaview_media', ${jsString(audioInfo)})")


    Log.d(TAG, "registra evento de loaded".plus(" con Nombre: ").plus(audioInfo))
  }

  //---------------------------------------------Reproductor de Audio Inicio AutoPlay--------------------------------------//
  fun playerAutoPlay(analytics: FirebaseAnalytics, url: String, audioInfo: String, webView: WebView){

    val bundle = Bundle()
    bundle.putString(eventCategory, "NTG Video")
    bundle.putString(eventAction, "autoplay")
    bundle.putString(eventLabel, url)
    analytics.logEvent("autoplay", bundle)


    //Evento Webview Adecuación
    webView.loadUrl("javascript:intercom('adjaview_media', ${jsString(audioInfo)})")


    Log.d(TAG, "registra evento de Auto Play".plus(" con url: ").plus(audioInfo))
  }

  //---------------------------------------------Reproductor de Audio Completado--------------------------------------//
  fun playerComplete(analytics: FirebaseAnalytics, name: String, audioInfo: String, webView: WebView){

    val bundle = Bundle()
    bundle.putString(eventCategory, "NTG Video")
    bundle.putString(eventAction, "complete")
    bundle.putString(eventLabel, name)
    // Completion always carries a fixed event_value of "100", whatever was actually played.
    bundle.putString(eventValue, "100")
    analytics.logEvent("complete", bundle)

    //Evento Webview Adecuación
    webView.loadUrl("javascript:intercom('adjaview_media', ${jsString(audioInfo)})")
    Log.d(TAG, "registra evento transmision completa".plus(" con Nombre: ").plus(audioInfo))
  }

  // Literal de texto JavaScript con el valor dado
  private fun jsString(value: String): String = Gson().toJson(value)

  // Objeto JSON re-serializado como literal JavaScript
  private fun jsValue(json: String): String =
    try {
      // Parsing and then re-serializing emits valid JSON in Gson's compact form, so it can be
      // spliced into the script as an object; for example, {"id": 7} becomes {"id":7}.
      Gson().toJson(Gson().fromJson(json, JsonElement::class.java))
    } catch (e: JsonParseException) {
      // Text that Gson cannot parse as one complete JSON value is sent quoted instead, so it still
      // forms a valid script argument.
      jsString(json)
    }
}
