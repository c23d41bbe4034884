package cl.ned.firestream.presentation.view.utils

/**
 * The values declared with var can be changed at runtime by any code, for every reader. The const
 * vals below are fixed at compile time.
 */
object Config {
  // Identificadores
  var appIdentifier = "Radio"// radio

  // funcionalidades en General
  var radioProgram = "PROGRAMA_RADIO"
  var latestPodcast = "CAPITULO_PODCAST"
  var latestNews = "NOTICIA"

  /**
   * The value contains a non-ASCII "Ñ", so any match against it must use that same character.
   */
  var radioSignal = "MULTISEÑAL"

  // verticales
  var radioSignalVert = "MULTISEÑAL_VERT"
  var radioMixesVert = "RADIO_MIXES_VERT"

  // Funcionalidades de imagen, audio y video dentro de noticias
  var tvRadioNewsImage = "IMAGE_INSIDE_NEWS"
  var tvRadioNewsAudio = "AUDIO_INSIDE_NEWS"
  var tvRadioNewsVideo = "VIDEO_INSIDE_NEWS"

  // bundles for player channel - Bundle para Player Channel
  const val bundle_player_channel_name = "nombreCanal"// Nombre del Canal
  const val bundle_player_channel_url = "urlCanal"// Url del Canal
  const val bundle_player_channel_desc = "descCanal"// Descripción del Canal
  const val bundle_player_channel_live = "liveCanal"// Si es que el evento es en vivo
  const val bundle_player_channel_webview_url = "urlAltCanal"// Url alternativa del Canal
  const val bundle_player_channel_blocked = "geo_blocked"// Bloqueo geográfico del Canal

  // bundles for program detail - bundles para detalle de programa
  const val bundle_detail_program_name = "programName"// Nombre del programa
  const val bundle_detail_program_image = "image" // Imagen del programa
  const val bundle_detail_program_info = "programInfo"// Información del programa
  /**
   * "id" and "image" are generic keys and clash with any other extra of the same name in the same
   * Bundle.
   */
  const val bundle_detail_program_id = "id"// id del programa
  const val bundle_detail_program_urlId = "urlId"// Url de la id del programa
  const val bundle_detail_background_program = "background_image" // Imagen de fondo del programa

  // bundles for video - bundles para videos
    const val bundle_tv_radio_video_title_news = "videoTitleNews"// título de la noticia
    const val bundle_tv_radio_video_news = "videoNews"// noticia

  // bundles for latest podcast - bundles para ultimo podcast
  const val bundle_latest_podcast = "podcast"

  // bundles for news web - bundles para web de noticias
  const val bundle_news_class = "News_web"


  // Pestañas
  const val TAB_HORARIO = "Horario"



}
