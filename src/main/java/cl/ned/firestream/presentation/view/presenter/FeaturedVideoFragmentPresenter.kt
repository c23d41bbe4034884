/*
 * Maps featured news into ProgramDetailViewModel items for a FeaturedVideoView. All the work
 * happens in VideosSubscriber. Its onNext casts the payload to a list of WPNews, converts the
 * whole list with newsMapper and hands the result to the view if one is attached. Its onError only
 * logs the cause, so the view never learns of a failure. This class calls no use case itself; the
 * subscriber only reacts to results it is given.
 */
package cl.ned.firestream.presentation.view.presenter

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.usecase.FirebaseRepositoryHolder
import app.usecase.NoOpCompleteObserver
import app.usecase.PodcastsUseCase
import app.usecase.RadioNewsUseCase
import app.usecase.UserDefaultReader
import app.usecase.WPNewsUseCase
import cl.ned.firestream.domainlayer.domain.model.WPNews
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.FeaturedVideoToViewModelMapper
import cl.ned.firestream.presentation.view.viewModel.mapper.TVRadioNewsToProgramDetailViewModelMapper
import analytics.AnalyticsTracker

/**
 * Logica para obtener las noticias de la seccion destacados
 */
class FeaturedVideoFragmentPresenter(val tokenProvider: UserDefaultReader?,
                                     podcastsUseCase: PodcastsUseCase?,
                                     topicsRepository: RadioNewsUseCase?,
                                     val videoRepository: WPNewsUseCase?,
                                     analyticsTracker: AnalyticsTracker?,
                                     firebaseRepositoryHolder: FirebaseRepositoryHolder?,
                                     private val newsMapper: TVRadioNewsToProgramDetailViewModelMapper?,
                                     featuredVideoMapper: FeaturedVideoToViewModelMapper) : Presenter<FeaturedVideoFragmentPresenter.FeaturedVideoView>() {
    private val TAG: String = FeaturedVideoFragmentPresenter::class.java.getSimpleName()
    var activity: FragmentActivity? = null

    interface FeaturedVideoView : Presenter.PresenterView {
        /**
         * Both the list and its items are nullable, matching the type that newsMapper returns.
         */
        fun showVideos(programs: List<ProgramDetailViewModel?>?)
    }

    inner class VideosSubscriber : NoOpCompleteObserver() {
        override fun onError(t: Throwable) {
            Log.d(TAG, "Falla el obtener noticias en la seccion destacados: " + t.cause)
        }

        override fun onNext(list: Any) {
            val data: List<WPNews> = list as List<WPNews>
            Log.d(TAG, "Funciona el obtener noticias destacados: " + data.size)
            // newsMapper must be non-null at this point; the !! throws NullPointerException
            // otherwise, even when the list is empty.
            val finalList: List<ProgramDetailViewModel?>? = newsMapper!!.map(data)
            view?.showVideos(finalList)
        }

    }

}
