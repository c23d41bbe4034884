/*
 * Loads the latest news and the channel list for a LatestNewsView. loadLatestNews reads the radio
 * id from tokenProvider, configures newsRepository with it and a false flag, and executes the use
 * case with a NewsSubscriber. That subscriber maps each WPNews to a ProgramDetailViewModel and
 * wraps them in one section of type Config.latestNews. The section replaces the contents of
 * programList, and the view receives that same list object rather than a copy. ChannelsSubscriber
 * maps channel lists through signalMapper to showChannels; nothing in this class starts it.
 */
package cl.ned.firestream.presentation.view.presenter

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.usecase.MultiSignalChannelsUseCase
import app.usecase.NoOpCompleteObserver
import app.usecase.RadioNewsUseCase
import app.usecase.UserDefaultReader
import app.usecase.WPNewsUseCase
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel
import cl.ned.firestream.domainlayer.domain.model.WPNews
import cl.ned.firestream.presentation.view.utils.Config
import cl.ned.firestream.presentation.view.viewModel.MultiSignalViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.MultiSignalViewModelMapper
import cl.ned.firestream.presentation.view.viewModel.mapper.NewsWPViewModelMapper
import cl.ned.firestream.presentation.view.viewModel.mapper.TVRadioNewsToProgramDetailViewModelMapper
import java.util.HashMap

class LatestNewsPresenter(topicsRepository: RadioNewsUseCase, private val newsRepository: WPNewsUseCase,
                          val channelRepository: MultiSignalChannelsUseCase, private val tokenProvider: UserDefaultReader?,
                          private val signalMapper: MultiSignalViewModelMapper, private val newsMapper: TVRadioNewsToProgramDetailViewModelMapper?,
                          mapper: NewsWPViewModelMapper) : Presenter<LatestNewsPresenter.LatestNewsView>() {
    private val TAG = javaClass.simpleName
    /**
     * This list lives as long as the presenter. Each successful news load replaces its one
     * section, and the view receives the list.
     */
    private val programList: ArrayList<ProgramViewModel> = emptyList<ProgramViewModel>().toMutableList() as ArrayList<ProgramViewModel>
    private val values: HashMap<String, String> = HashMap();

    interface LatestNewsView : Presenter.PresenterView {
        fun showLatestNews(programs: List<ProgramViewModel>)

        fun showChannels(channels: List<MultiSignalViewModel>)

        fun showError()
    }

    fun loadLatestNews(activity: FragmentActivity) {
        //Al cargar se obtiene el radioId del usuario
        val radioId: String = tokenProvider!!.readUserDefault(activity)!!
        newsRepository.configure(radioId, false)
        newsRepository.execute(NewsSubscriber())
    }

    inner class NewsSubscriber : NoOpCompleteObserver() {
        /**
         * Unlike ChannelsSubscriber, a news failure reaches the view through showError, and
         * programList keeps its previous contents.
         */
        override fun onError(t: Throwable) {
            Log.d(TAG, "Falla el obtener ultimas noticias: " + t.cause)
            view?.showError()
        }

        override fun onNext(list: Any) {
            val data: List<WPNews> = list as List<WPNews>
            Log.d(TAG, "Funciona el obtener ultimas noticias: " + data.size)
            //Mapeamos la lista de WPNews a programDetailViewModel para luego ser presentada en la vista ultimas noticias
            var programDetailList: ArrayList<ProgramDetailViewModel> = emptyList<ProgramDetailViewModel>().toMutableList() as ArrayList<ProgramDetailViewModel>
            for (i in data.indices) {
                // newsMapper is called through ?., so a null mapper or a null mapping result makes
                // the !! on the next line throw NullPointerException.
                val programDetail: ProgramDetailViewModel? = newsMapper?.map(data[i])
                programDetailList.add(programDetail!!)
            }
            //Creamos un objeto programViewModel para enviar una lista y proceder a presentarla
            val latestNewsObj = ProgramViewModel()
            latestNewsObj.name = "ÚLTIMAS NOTICIAS"
            latestNewsObj.description = "https://cdn.example/images/logo.jpg"
            latestNewsObj.referenceId = "3"
            latestNewsObj.programs = programDetailList
            latestNewsObj.type = Config.latestNews
            // Clearing before adding keeps the size at 1: after two successful loads, programList
            // holds only the newest section.
            programList.clear()
            programList.add(latestNewsObj)
            // If no view is attached, programList is still updated but nothing is shown.
            view?.showLatestNews(programList)
        }
    }

    inner class ChannelsSubscriber : NoOpCompleteObserver() {
        override fun onError(t: Throwable) {
            // Failures are only logged under the tag "Noticias"; the view is not notified.
            Log.d("Noticias", "falla el obtener canales: " + t.cause)
        }

        override fun onNext(o: Any) {
            val data = o as List<MultiSignalChannel>
            Log.d("Noticias", "funciona el obtener canales: " + data.size)

            // signalMapper converts the whole list in one call, and its result goes unchanged to
            // showChannels.
            val viewModel = signalMapper.map(data)

            view?.showChannels(viewModel)
        }

    }
}
