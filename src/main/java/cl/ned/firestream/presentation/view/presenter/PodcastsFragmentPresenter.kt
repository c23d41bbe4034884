/*
 * Loads podcasts and radio programs for a PodcastsView, each delivered as a list holding a single
 * ProgramViewModel section. loadPodcasts and loadRadioPrograms both read the radio id through
 * tokenProvider, set it on their own use case and execute it with the matching subscriber.
 * PodcastsSubscriber copies each podcast into a ProgramDetailViewModel and wraps them in an
 * "Últimos episodios" section. RadioProgramsSubscriber does the same for radio posts under
 * "Programas". Each subscriber sends its own error callback both on failure and on an empty
 * result, so the view cannot tell the two cases apart.
 */
package cl.ned.firestream.presentation.view.presenter

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.usecase.RadioProgramsUseCase
import app.usecase.NoOpCompleteObserver
import app.usecase.PodcastsUseCase
import app.usecase.UserDefaultReader
import cl.ned.firestream.domainlayer.domain.model.PodcastsList
import cl.ned.firestream.domainlayer.domain.model.WPRadioProgramsList
import cl.ned.firestream.presentation.view.utils.Config
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel

class PodcastsFragmentPresenter(
    private val podcastRepository: PodcastsUseCase,
    private val tokenProvider: UserDefaultReader?,
    private val radioRepository: RadioProgramsUseCase
) : Presenter<PodcastsFragmentPresenter.PodcastsView>() {
    private val TAG: String = "PodcastsPresenter"

    interface PodcastsView : Presenter.PresenterView {
        fun showPodcasts(programs: List<ProgramViewModel>)

        fun showPodcastsError()

        fun showRadioPrograms(programs: List<ProgramViewModel>)

        fun showRadioError()
    }


    /**
     * Requires tokenProvider and its stored value to be non-null; the !! throws
     * NullPointerException otherwise, before the use case runs.
     */
    fun loadPodcasts(activity: FragmentActivity) {
        val radioId: String = tokenProvider!!.readUserDefault(activity)!!
        podcastRepository.radioId = radioId
        podcastRepository.execute(PodcastsSubscriber())
    }

    /**
     * Reads the same radio id as loadPodcasts and follows the same null rule; the two loads share
     * no state in this class.
     */
    fun loadRadioPrograms(activity: FragmentActivity) {
        val radioId: String = tokenProvider!!.readUserDefault(activity)!!
        radioRepository.radioId = radioId
        radioRepository.execute(RadioProgramsSubscriber())
    }

    inner class PodcastsSubscriber : NoOpCompleteObserver() {
        override fun onError(t: Throwable) {
            // Logs t.cause rather than the message, so an exception without a cause logs null.
            Log.d(TAG, "Falla el obtener lista de podcasts: " + t.cause)
            view?.showPodcastsError()

        }

        override fun onNext(o: Any) {
            val data = o as PodcastsList
            Log.d(TAG, "Funciona el obtener lista de podcasts: " + data.result.size)

            // Gets one entry per podcast, in the order they arrive.
            var programViewModelList: ArrayList<ProgramDetailViewModel> = emptyList<ProgramDetailViewModel>().toMutableList() as ArrayList<ProgramDetailViewModel>
            // An empty result skips building the section and calls showPodcastsError instead of
            // showing an empty list.
            if (data.result.size > 0) {
                for (item in data.result) {
                    //Mapeamos podcasts

                    val programDetailViewModel = ProgramDetailViewModel()
                    programDetailViewModel.imageUrl = item.urlImage
                    programDetailViewModel.name = item.title
                    // Fields are reused for podcast data: chapterName holds datePublished and type
                    // holds author, so code that reads these view models must interpret them that
                    // way.
                    programDetailViewModel.chapterName = item.datePublished
                    programDetailViewModel.type = item.author
                    programDetailViewModel.description = item.description
                    programDetailViewModel.audioUrl = item.audioUrl

                    programViewModelList.add(programDetailViewModel)
                }

                // A fresh list is built on each result, so the view always receives exactly one
                // section.
                val finalList = emptyList<ProgramViewModel>().toMutableList() as ArrayList<ProgramViewModel>

                val podcast = ProgramViewModel()
                podcast.name = "Últimos episodios"
                // description holds an image URL, referenceId is "2" and the type is
                // Config.latestPodcast.
                podcast.description = "https://cdn.example/images/logo.jpg"
                podcast.referenceId = "2"
                podcast.programs = programViewModelList
                podcast.type = Config.latestPodcast

                finalList.add(podcast)

                view?.showPodcasts(finalList)
            } else {
                view?.showPodcastsError()
            }
        }
    }

    inner class RadioProgramsSubscriber : NoOpCompleteObserver() {
        override fun onError(t: Throwable) {
            Log.d(TAG, "Falla el obtener programas de radio: " + t.cause)
            view?.showRadioError()
        }

        override fun onNext(o: Any) {
            val data: WPRadioProgramsList = o as WPRadioProgramsList
            Log.d(TAG, "Funciona el obtener programas de radio: " + data.posts.size)

            //mapeo de WPProgram a ProgramDetailViewModel
            var programDetailViewModelList: ArrayList<ProgramDetailViewModel> = emptyList<ProgramDetailViewModel>().toMutableList() as ArrayList<ProgramDetailViewModel>
            // No posts leads to showRadioError, the same callback used when the request fails.
            if (data.posts.size > 0) {
                for (item in data.posts) {
                    val programDetailViewModel = ProgramDetailViewModel()

                    // An empty id becomes -1, and any other id goes through toInt: "42" gives 42,
                    // "" gives -1, and a non-numeric id throws NumberFormatException.
                    programDetailViewModel.id = if (item.id.count() > 0) { item.id.toInt() } else { -1 }
                    programDetailViewModel.name = item.title
                    programDetailViewModel.imageUrl = item.imageUrl
                    // The programs grid shows backgroundImage.
                    programDetailViewModel.backgroundImage = item.imageUrl

                    programDetailViewModelList.add(programDetailViewModel)
                }

                // Unlike the podcast section, this one sets only name, programs and type
                // Config.radioProgram, leaving description and referenceId unset.
                val podcast = ProgramViewModel()
                podcast.name = "Programas"
                podcast.programs = programDetailViewModelList
                podcast.type = Config.radioProgram

                var finalList: ArrayList<ProgramViewModel> = emptyList<ProgramViewModel>().toMutableList() as ArrayList<ProgramViewModel>

                finalList.add(podcast)

                view?.showRadioPrograms(finalList)
            } else {
                view?.showRadioError()
            }

        }

    }
}
