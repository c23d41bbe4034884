/*
 * Turns pages of chapters into chapter view models and hands the whole collection to the view
 * once. ChaptersObserver converts each page it receives and keeps only playable entries in the
 * shared chapters list. It then asks chapterUseCase for the next page with the same programId and
 * topic, so each page's result arrives in a fresh ChaptersObserver. The paging counter and the
 * list live in the presenter, so they carry over from one page to the next.
 */
package cl.ned.firestream.presentation.view.presenter

import android.util.Log
import app.usecase.AdsTVRadioStore
import app.usecase.ChaptersUseCase
import app.usecase.NoOpCompleteObserver
import app.usecase.RadioChaptersUseCase
import app.usecase.ProgramChaptersUseCase
import app.usecase.UserDefaultReader
import cl.ned.firestream.domainlayer.domain.model.Chapter
import cl.ned.firestream.presentation.view.viewModel.AdsTVRadioViewModel
import cl.ned.firestream.presentation.view.viewModel.ChapterViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.AdsTvRadioViewModelMapper
import analytics.AnalyticsTracker

class ProgramDetailActivityPresenter(val tokenManager: UserDefaultReader,
                                     programChaptersUseCase: ProgramChaptersUseCase,
                                     radioChaptersUseCase: RadioChaptersUseCase,
                                     val chapterUseCase: ChaptersUseCase,
                                     val adsRepository: AdsTVRadioStore,
                                     val mapper: AdsTvRadioViewModelMapper,
                                     val analytics: AnalyticsTracker) : Presenter<ProgramDetailActivityPresenter.ProgramDetailView>() {

    private val tag: String = "ProgramDetailActivityPresenter"

    /**
     * Page the last result belongs to; ChaptersObserver raises it before each further request.
     * Starting at 1, results handled at pages 1, 2 and 3 request pages 2, 3 and 4, and the result
     * handled at page 4 goes to the view.
     */
    var page: Int = 1
    /**
     * Grows across all pages, and the view receives this same list object.
     */
    val chapters: ArrayList<ChapterViewModel> = arrayListOf()
    var programId: String = ""
    var topic: String = ""

    interface ProgramDetailView : PresenterView{
        fun showChapters(chapters: List<ChapterViewModel>)
        fun onAdsTvRadio(radio: AdsTVRadioViewModel)
    }

    inner class ChaptersObserver : NoOpCompleteObserver() {
        override fun onNext(o: Any) {
            val chaptersDB = o as List<Chapter>
            Log.d(tag, "Funciona el obtener la lista de capitulos: ${chaptersDB.size}")
            for(chpt in chaptersDB) {
                val chptViewModel = ChapterViewModel()
                chptViewModel.id = chpt.id
                chptViewModel.title = chpt.title
                chptViewModel.description = chpt.description
                chptViewModel.streamUrl = chpt.streamUrl
                chptViewModel.url = chpt.url
                chptViewModel.image = chpt.image ?: ""
                chptViewModel.videoType = chpt.episodeType
                // Chapters whose url is empty or the literal text "false" are dropped; a null
                // image has already been turned into an empty string above.
                if (chptViewModel.url.isNotEmpty() && chptViewModel.url != "false") {
                    chapters.add(chptViewModel)
                }
            }
            // Carga páginas hasta la 4; después muestra todo lo obtenido, que la vista reparte en sus dos pestañas
            if(page < 4) {
                page++
                chapterUseCase.configure(token = programId, isFeatured = false, page = page, path = topic)
                chapterUseCase.execute(ChaptersObserver())
            } else {
                view?.showChapters(chapters)
            }
        }
        override fun onError(e: Throwable) {
            Log.d(tag, "Falla el obtener la lista de capitulos")
            // A failed page ends the paging and still shows whatever earlier pages collected,
            // which may be an empty list.
            view?.showChapters(chapters)
        }
    }
}
