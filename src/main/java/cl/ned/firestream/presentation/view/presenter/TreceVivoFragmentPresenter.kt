/*
 * Loads the live TV channel list for a MultiSignalView in a fixed chain: the user's location
 * first, then the channel use case, then a fallback source if that fails or returns nothing. The
 * location observer stores the country code in userCountryCode. The channel observer later reads
 * it to decide, per channel, whether a program airing now in the channel's own time zone is
 * geo-blocked for this user. Channels from the primary source are mapped to view models, flagged,
 * and dropped if they have no url. Fallback channels are mapped as they come, and an empty or
 * failed fallback shows the empty state.
 */
package cl.ned.firestream.presentation.view.presenter

import android.util.Log

import androidx.fragment.app.FragmentActivity

import analytics.AnalyticsTracker
import app.usecase.FirebaseRepositoryHolder
import app.usecase.NoOpCompleteObserver
import app.usecase.RadioSignalChannelsUseCase
import app.usecase.TVLiveSignalsUseCase
import app.usecase.TransmissionDetailsUseCase
import app.usecase.TransmissionIdsUseCase
import app.usecase.UserDefaultReader
import app.usecase.UserLocationUseCase

import cl.ned.firestream.domainlayer.domain.model.DayProgramItem
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel
import cl.ned.firestream.domainlayer.domain.model.UserLocation
import cl.ned.firestream.presentation.view.utils.TimeZoneUtils
import cl.ned.firestream.presentation.view.viewModel.MultiSignalViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.MultiSignalViewModelMapper

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Each callback is an inner class, so it can write userCountryCode and reach view, mapper and the
 * use cases of this instance.
 */
class TreceVivoFragmentPresenter(
    private val tokenProvider: UserDefaultReader,
    transmissionTVIdsUseCase: TransmissionIdsUseCase,
    transmissionTVDetailUseCase: TransmissionDetailsUseCase,
    firebaseRepositoryHolder: FirebaseRepositoryHolder,
    private val channelRepository: RadioSignalChannelsUseCase,
    private val fallbackSource: TVLiveSignalsUseCase,
    private val locationSource: UserLocationUseCase,
    private val mapper: MultiSignalViewModelMapper,
    analyticsTracker: AnalyticsTracker
) : Presenter<TreceVivoFragmentPresenter.MultiSignalView>() {


    /**
     * Must be set before loadChannels reaches its second step: loadChannelList dereferences it
     * with !!, so a null here throws inside the location callback.
     */
    var activity: FragmentActivity? = null
    /**
     * Empty until the location answers, and stays empty when it fails. An empty code matches only
     * channels whose countryCode is also empty, and sends the others to the schedule check.
     */
    private var userCountryCode: String = ""
    private var logTag = "Ubicacion"
    /** The current time in milliseconds, which the geo-block check reads. */
    var clock: () -> Long = { System.currentTimeMillis() }


    /**
     * Parses both strings as HH:mm:ss in the default zone, so only the time of day counts; the
     * result is negative, zero or positive as hour1 is before, equal to or after hour2. A string
     * that fails to parse, such as the error text from convertTo24Hour, gives 0, which the
     * caller's strict tests never treat as inside a program.
     */
    fun compareHours(hour1: String, hour2: String): Int {
        val formatter = SimpleDateFormat("HH:mm:ss")
        return try {
            val date1 = formatter.parse(hour1)
            val date2 = formatter.parse(hour2)
            date1.compareTo(date2)
        } catch (ex: Exception) {
            ex.printStackTrace()
            0
        }
    }

    /**
     * Turns "h:mm:ss am/pm" into "HH:mm:ss": "12:05:00 AM" gives "00:05:00", "01:30:00 pm" gives
     * "13:30:00", and "12:00:00 PM" stays "12:00:00". The input needs exactly one space and three
     * colon parts. A suffix other than am/pm leaves the hour as given, minutes and seconds pass
     * through unchecked, and a non-numeric hour returns the error text.
     */
    fun convertTo24Hour(hora12: String): String {
        val partes = hora12.split(" ")
        if (partes.size != 2) return "Formato de hora incorrecto"

        val hora = partes[0]
        val ampm = partes[1].lowercase()

        val horaPartes = hora.split(":")
        if (horaPartes.size != 3) return "Formato de hora incorrecto"

        return try {
            var horas = horaPartes[0].toInt()
            val minutos = horaPartes[1]
            val segundos = horaPartes[2]

            if (ampm == "am" && horas == 12) {
                horas = 0
            } else if (ampm == "pm" && horas != 12) {
                horas += 12
            }

            String.format("%02d:%s:%s", horas, minutos, segundos)
        } catch (e: NumberFormatException) {
            "Formato de hora incorrecto"
        }
    }

    fun loadChannels() {
        // The channels are asked for once the location has answered, so the user's country is
        // known when they are checked; a failed location leaves it empty.
        locationSource.execute(LocationObserver())
    }

    /**
     * Second step of loadChannels, run from both location callbacks; it sets radioId from the
     * stored user default before starting the use case.
     */
    private fun loadChannelList() {
        channelRepository.radioId = tokenProvider.readUserDefault(activity!!)
        channelRepository.execute(ChannelListObserver())
    }

    /**
     * Reads the device clock, not clock, so it can differ from the time the block check uses.
     */
    fun getGmtTime(): String {
        val sdf = SimpleDateFormat("HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        val gmtTime = sdf.format(Calendar.getInstance().time)
        return gmtTime
    }


    /**
     * Implemented by the screen: showChannels receives the final list, and showEmptyState runs
     * when no source yields channels.
     */
    interface MultiSignalView : Presenter.PresenterView {
        fun showChannels(channels: List<MultiSignalViewModel>)
        fun showEmptyState()
    }

    /**
     * onError still loads the channels and leaves userCountryCode as it was, so a location failure
     * never stops the list from loading.
     */
    inner class LocationObserver : NoOpCompleteObserver() {


        override fun onNext(l: Any) {
            // Unchecked cast: anything but a UserLocation throws ClassCastException here.
            l as UserLocation
            Log.d("Location", "Funciona obtener la ubicacion: ${l.countryCode}")
            userCountryCode = l.countryCode
            loadChannelList()
        }

        override fun onError(e: Throwable) {
            Log.d("Location", "falla obtener la ubicacion")
            loadChannelList()

        }
    }

    /**
     * Handles the primary channel list. An error or an empty list switches to fallbackSource with
     * FirebaseChannelObserver; otherwise each channel gets a blocking flag, and only those with a
     * non-empty url reach the view.
     */
    inner class ChannelListObserver : NoOpCompleteObserver() {

        override fun onError(e: Throwable) {
            Log.d("MultiSignal", "Falla obtener la lista de canales " + e.cause.toString())
            fallbackSource.execute(FirebaseChannelObserver())
        }

        override fun onNext(channels: Any) {
            channels as List<MultiSignalChannel>

            if (channels.isNotEmpty()) {
                val channelViewModels = ArrayList<MultiSignalViewModel>()
                channels.forEach { channel ->
                    Log.d("MultiSignal", "Obtiene lista de canales: ${channel.name}")
                    val cvm = mapper.map(channel)


                    // Inputs of the block decision: a match with the user's country always
                    // unblocks. Otherwise the schedule check runs when the user's country is
                    // unknown or the channel reports any blocked program, and the channel is
                    // unblocked when neither holds.
                    val countryCode = (userCountryCode == cvm.countryCode)
                    val countryEmpty = (userCountryCode.isEmpty())
                    val programBlocked = channel.isAnyProgramBlocked

                    // Users in the channel's own country, and channels without a blocked
                    // program, skip the schedule check and are explicitly unblocked below.
                    if (!countryCode and (countryEmpty or programBlocked)) {
                        // Index of today's entry in the weekly schedule (today in the channel's
                        // country), Monday first
                        val calendar = Calendar.getInstance(TimeZone.getTimeZone(TimeZoneUtils.obtenerZonaHorariaPorCodigoPais(channel.countryCode)!!))
                        // The zone lookup above must return non-null for channel.countryCode, or
                        // !! throws. DAY_OF_WEEK is then the day in the channel's zone: at 01:00
                        // GMT on a Tuesday, a zone five hours behind GMT is still on Monday,
                        // giving index 0.
                        calendar.timeInMillis = clock()
                        val value: Int
                        when (calendar[Calendar.DAY_OF_WEEK]) {
                            Calendar.MONDAY -> {
                                value = 0
                            }

                            Calendar.TUESDAY -> {
                                value = 1
                            }

                            Calendar.WEDNESDAY -> {
                                value = 2
                            }

                            Calendar.THURSDAY -> {
                                value = 3
                            }

                            Calendar.FRIDAY -> {
                                value = 4
                            }

                            Calendar.SATURDAY -> {
                                value = 5
                            }

                            Calendar.SUNDAY -> {
                                value = 6
                            }

                            else -> {
                                value = 1
                            }
                        }


                        val zonaHoraria = TimeZoneUtils.obtenerZonaHorariaPorCodigoPais(
                            channel.countryCode
                        )
                        var horaGmt = getGmtTime()


                        val fmt: DateFormat = SimpleDateFormat(
                            "HH:mm:ss"
                        )
                        fmt.timeZone = TimeZone.getTimeZone("GMT")  //Setting
                        // GMT
                        // TimeZone
                        val d = calendar.time

                        fmt.timeZone = TimeZone.getTimeZone(zonaHoraria!!)
                        // Formats the calendar's instant in the channel's zone, so horaPais is the
                        // local HH:mm:ss compared against the schedule.
                        val horaPais = fmt.format(d)


                        Log.d(logTag, "Zona: $zonaHoraria - Hora GMT: ${getGmtTime()}, hora pais: $horaPais")

                        // schedule must hold at least seven entries, each a DayProgramItem, and
                        // value picks today's entry; a shorter list or another type throws.
                        val horariosChile = channel.schedule[value] as DayProgramItem

                        // Marks the channel blocked if any geo-blocked program airs now; a later
                        // program in the loop cannot clear the flag.
                        for (infoEvento in horariosChile.programs){

                            val horaInicial = compareHours(horaPais,convertTo24Hour(infoEvento.horaInicio))
                            val horaFinal = compareHours(horaPais,convertTo24Hour(infoEvento.horaFin))

                            // Strictly inside the window: with horaPais 14:30:00 and a program
                            // from "02:00:00 PM" to "03:00:00 PM", compareHours gives 1 against
                            // 14:00:00 and -1 against 15:00:00, so the program counts. At exactly
                            // 14:00:00 the start test gives 0 and it does not.
                            if ((horaInicial > 0) and (horaFinal < 0)) {
                                if (infoEvento.isGeoBlocked == true) {
                                    Log.d(logTag,"Comparando horas : $horaPais e inicio: ${convertTo24Hour(infoEvento.horaInicio)}, resultado: $horaInicial")
                                    Log.d(logTag,"Comparando horas : $horaPais y final: ${convertTo24Hour(infoEvento.horaFin)}, resultado: $horaFinal")
                                    Log.d(logTag,"Programa bloqueado: ${infoEvento.isGeoBlocked}")
                                    cvm.isBlocked = true
                                }
                            }

                        }


                        (channel.schedule[value] as DayProgramItem).programs

                    } else {
                        Log.d(logTag, "Ubicacion CEL: $userCountryCode - Transmision de Origen: ${cvm.countryCode}")
                        // Writes false whatever the mapper set, so a channel that skips the check
                        // is never shown as blocked.
                        cvm.isBlocked = false
                    }




                    // Channels with an empty url are left out of the list even when unblocked.
                    if (cvm.url.isNotEmpty()) {
                        channelViewModels.add(cvm)
                    }
                }
                // If every channel lacked a url, an empty list still goes to showChannels rather
                // than the empty state; the fallback is tried only when the source returned no
                // channels.
                view?.showChannels(channelViewModels)
            } else {
                fallbackSource.execute(FirebaseChannelObserver())
            }


        }

    }


    /**
     * Fallback path: maps every channel as returned, with no geo-block check or url filter, so
     * isBlocked stays as the mapper set it. No further source is tried after this one.
     */
    inner class FirebaseChannelObserver : NoOpCompleteObserver() {

        override fun onNext(channels: Any) {
            channels as List<MultiSignalChannel>

            if (channels.isNotEmpty()) {
                Log.d(logTag, "Funciona el obtener los canales: ${channels.size}")


                val channelViewModels = ArrayList<MultiSignalViewModel>()
                channels.forEach { channel ->
                    Log.d("MultiSignal", "Obtiene lista de canales: ${channel.name}")
                    val cvm = mapper.map(channel)
                    channelViewModels.add(cvm)
                }
                view?.showChannels(channelViewModels)
            } else {
                view?.showEmptyState()
            }
        }

        override fun onError(e: Throwable) {
            Log.d(logTag, "Falla el obetener los canales desde firebase")
            // An error ends the chain here the same way an empty list does.
            view?.showEmptyState()
        }
    }
}
