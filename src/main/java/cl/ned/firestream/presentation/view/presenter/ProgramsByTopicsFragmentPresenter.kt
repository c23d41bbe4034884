/*
 * Builds up to three content sections for one topic through a chain of requests, each started by
 * the previous step's success. FirestoreTokenObserver requests featured chapters for topicId, and
 * PodcastsObserver turns them into a podcast section and requests featured news.
 * FeaturedNewsObserver adds that section and requests the latest news; LatestNewsObserver adds the
 * last section and hands the list to the view. The steps share sections, topicId and page, and
 * both news steps reuse the one contentUseCase, reconfigured before each execute.
 */
package cl.ned.firestream.presentation.view.presenter

import android.util.Log
import app.usecase.ChaptersUseCase
import app.usecase.RadioProgramsUseCase
import app.usecase.NoOpCompleteObserver
import app.usecase.PodcastsUseCase
import app.usecase.TokenFirestoreUseCase
import app.usecase.RadioNewsUseCase
import app.usecase.UserDefaultReader
import app.usecase.WPNewsUseCase
import cl.ned.firestream.domainlayer.domain.model.Chapter
import cl.ned.firestream.domainlayer.domain.model.TokenFirestore
import cl.ned.firestream.domainlayer.domain.model.WPNews
import cl.ned.firestream.presentation.view.utils.Config
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.ProgramCategoriesToViewModelMapper
import cl.ned.firestream.presentation.view.viewModel.mapper.TVRadioNewsToProgramDetailViewModelMapper

class ProgramsByTopicsFragmentPresenter(
    val tokenManager: UserDefaultReader,
    newsRepository: RadioProgramsUseCase,
    podcastsUseCase: PodcastsUseCase,
    topicsRepository: RadioNewsUseCase,
    val contentUseCase: WPNewsUseCase,
    val chapterUseCase: ChaptersUseCase,
    val newsUseCase: TokenFirestoreUseCase,
    val newsMapper: TVRadioNewsToProgramDetailViewModelMapper,
    mapper: ProgramCategoriesToViewModelMapper
) : Presenter<ProgramsByTopicsFragmentPresenter.TopicsView>() {

    val tag: String = "ProgramsByTopicsFragmentPresenter"

    interface TopicsView : PresenterView {
        fun showSections(sections: List<ProgramViewModel>)
        fun showError()
    }

    /**
     * Topic sent with every request in the chain, so it is set before the chain starts.
     */
    var topicId: String = ""
    /**
     * Every step appends to this list; the first step empties it, so running the chain again (a
     * retry) does not add the same sections a second time.
     */
    val sections: ArrayList<ProgramViewModel> = arrayListOf()
    /**
     * Passed as the page of the chapter request; nothing in the chain changes it.
     */
    var page = 1

    private inner class FirestoreTokenObserver : NoOpCompleteObserver() {
        override fun onNext(t: Any) {
            val token = t as TokenFirestore
            // The token itself is only logged; receiving it is what lets the chain continue.
            Log.d(tag, "Funciona el obtener el token desde firestore: ${token.public}")
            // Asks for featured chapters of the topic with an empty path; they come back to
            // PodcastsObserver as the podcast list.
            chapterUseCase.configure(token = topicId, isFeatured = true, page = page, path = "")
            chapterUseCase.execute(PodcastsObserver())
        }

        override fun onError(e: Throwable) {
            // A token failure stops the chain and shows the error, as the later steps do.
            Log.d(tag, "Falla el obtener el token desde firestore: ${e.cause}")
            view?.showError()
        }
    }

    inner class PodcastsObserver : NoOpCompleteObserver() {
        override fun onNext(t: Any) {
            sections.clear()
            val podcastList = t as List<Chapter>
            Log.d(tag, "Funciona el obtener lista de podcasts: ${podcastList.size}")
            val viewModels = arrayListOf<ProgramDetailViewModel>()
            for (podcast in podcastList) {
                val viewModel = ProgramDetailViewModel()
                // The chapter description goes into the view model's type field, and only podcasts
                // with a non-empty streamUrl are kept.
                viewModel.imageUrl = podcast.image
                viewModel.name = podcast.title
                viewModel.type = podcast.description
                viewModel.audioUrl = podcast.streamUrl
                viewModel.webUrl = podcast.url
                val valid = viewModel.audioUrl.isNotEmpty()
                if (valid) {
                    viewModels.add(viewModel)
                }
            }
            // With no playable podcast this section is left out and the chain goes on, so the view
            // can end up with two sections instead of three.
            if (viewModels.isNotEmpty()) {
                val sessionProgram = ProgramViewModel()
                sessionProgram.name = "Últimas Emisiones"
                sessionProgram.description = "https://media.example/logo.jpg"
                // Reference id 2 marks the podcast section; both news sections use 3.
                sessionProgram.referenceId = "2"
                sessionProgram.programs = viewModels
                sessionProgram.type = Config.latestPodcast
                sections.add(sessionProgram)
            }
            // This step asks with isFeatured = true, and the next step asks for the same topic with
            // isFeatured = false.
            contentUseCase.configure(token = topicId, isFeatured = true)
            contentUseCase.execute(FeaturedNewsObserver())
        }
        override fun onError(e: Throwable) {
            Log.d(tag, "Falla el obtener lista de podcasts: ${e.cause}")
            // Any failure along the chain shows the error instead of the sections.
            view?.showError()
        }
    }

    private inner class FeaturedNewsObserver : NoOpCompleteObserver() {
        override fun onNext(t: Any) {
            val featuredNews = t as List<WPNews>
            Log.d(tag, "Funciona el obtener ultimas noticias: ${featuredNews.size}")
            val newsViewModels = arrayListOf<ProgramDetailViewModel>()
            for (i in featuredNews.indices) {
                val news = featuredNews[i]
                val newsViewModel = newsMapper.map(news)
                newsViewModels.add(newsViewModel)
            }
            // Unlike the podcast section, this one is added even when the news list is empty.
            val sessionProgram = ProgramViewModel()
            sessionProgram.name = "Noticias Destacadas"
            sessionProgram.description = "https://media.example/logo.jpg"
            sessionProgram.referenceId = "3"
            sessionProgram.programs = newsViewModels
            sessionProgram.type = Config.latestNews
            sections.add(sessionProgram)
            // configure runs before execute so this request no longer carries isFeatured = true
            // from the featured step.
            contentUseCase.configure(token = topicId, isFeatured = false)
            contentUseCase.execute(LatestNewsObserver())
        }

        override fun onError(e: Throwable) {
            Log.d(tag, "Falla el obtener ultimas noticias: ${e.cause}")
            view?.showError()
        }
    }

    private inner class LatestNewsObserver : NoOpCompleteObserver() {
        override fun onNext(t: Any) {
            val featuredNews = t as List<WPNews>
            Log.d(tag, "Funciona el obtener ultimas noticias: ${featuredNews.size}")
            val newsViewModels = arrayListOf<ProgramDetailViewModel>()
            for (i in featuredNews.indices) {
                val news = featuredNews[i]
                val newsViewModel = newsMapper.map(news)
                newsViewModels.add(newsViewModel)
            }
            val sessionProgram = ProgramViewModel()
            sessionProgram.name = "Últimas Noticias"
            sessionProgram.description = "https://media.example/logo.jpg"
            // Shares reference id 3 and type latestNews with the featured section, so these two
            // fields do not tell the two news sections apart.
            sessionProgram.referenceId = "3"
            sessionProgram.programs = newsViewModels
            sessionProgram.type = Config.latestNews
            sections.add(sessionProgram)
            // Example: 5 podcasts with audio, 4 featured and 6 latest news give three sections of
            // 5, 4 and 6 items in that order; with no playable podcast the view gets only the two
            // news sections.
            view?.showSections(sections)
        }

        override fun onError(e: Throwable) {
            Log.d(tag, "Falla el obtener ultimas noticias: ${e.cause}")
            view?.showError()
        }
    }
}
