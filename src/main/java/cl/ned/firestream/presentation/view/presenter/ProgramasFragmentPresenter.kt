/*
 * Loads the radio program list and one image per program, then publishes all programs to the view
 * as a single section. loadPrograms resets state and asks programsUseCase for programs under the
 * stored category. ProgramsObserver maps each program into programsById and starts an image
 * request for it. Each ProgramImageObserver, on success or failure, raises loadedCount and calls
 * publishIfComplete, which publishes when loadedCount equals the number of entries in
 * programsById.
 */
package cl.ned.firestream.presentation.view.presenter

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.usecase.ImageUseCase
import app.usecase.RadioProgramsUseCase
import app.usecase.NoOpCompleteObserver
import app.usecase.ProgramationScheduleUseCase
import app.usecase.TokenFirestoreUseCase
import app.usecase.RadioNewsUseCase
import app.usecase.UserDefaultReader
import app.usecase.WPProgramsUseCase
import cl.ned.firestream.domainlayer.domain.model.WPImage
import cl.ned.firestream.domainlayer.domain.model.WPProgram
import cl.ned.firestream.presentation.view.utils.Config
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.ProgramCategoriesToViewModelMapper
import analytics.AnalyticsTracker

class ProgramasFragmentPresenter(
    val tokenManager: UserDefaultReader,
    topicsRepository: RadioNewsUseCase,
    newsRepository: RadioProgramsUseCase,
    val programsUseCase: WPProgramsUseCase,
    mapper: ProgramCategoriesToViewModelMapper,
    programationScheduleUseCase: ProgramationScheduleUseCase,
    tokenFirestoreUseCase: TokenFirestoreUseCase,
    val imageUseCase: ImageUseCase,
    analytics: AnalyticsTracker
) : Presenter<ProgramasFragmentPresenter.ProgramsView>() {

    private val tag: String = "ProgramasFragmentPresenter"

    /**
     * Keyed by slug (referenceId): programs sharing a slug keep one entry, and the later one
     * overwrites the earlier while keeping the first one's position.
     */
    val programsById: LinkedHashMap<String, ProgramDetailViewModel> =
        linkedMapOf() // Mantiene el orden de inserción

    /**
     * Number of image requests that have ended by success or failure; publishIfComplete compares
     * it with programsById.size.
     */
    private var loadedCount = 0

    fun loadPrograms(activity: FragmentActivity) {
        // A reload starts over, so the count can meet the number of programs again.
        programsById.clear()
        loadedCount = 0
        // The stored user default becomes the category filter for the program request, so it is
        // assigned before execute.
        val token = tokenManager.readUserDefault(activity)
        programsUseCase.category = token
        programsUseCase.execute(ProgramsObserver())
    }

    interface ProgramsView : PresenterView {
        fun showPrograms(programs: MutableList<ProgramViewModel>)
        fun showError()
    }

    fun publishIfComplete() {
        // Example: with three programs, the third image callback makes loadedCount 3, equal to the
        // map size, and the view gets one unnamed section holding all three in insertion order.
        if (programsById.size == loadedCount) {
            println("Todas las funciones han terminado.")
            val sessionProgram = ProgramViewModel()
            sessionProgram.name = ""
            sessionProgram.programs = programsById.values.toMutableList()
            sessionProgram.type = Config.radioProgram
            val sectionList = mutableListOf<ProgramViewModel>()
            sectionList.add(sessionProgram)
            view?.showPrograms(sectionList) // Enviar todos los programas a la vista
        }
    }

    private inner class ProgramsObserver : NoOpCompleteObserver() {
        override fun onNext(o: Any) {
            val list = o as List<WPProgram>
            if (list.isNotEmpty()) {
                for (program in list) {
                    val programItem = ProgramDetailViewModel()
                    // An empty id becomes -1; any other id is parsed as an integer.
                    programItem.id = if (program.id.isNotEmpty()) program.id.toInt() else -1
                    programItem.name = program.title
                    programItem.referenceId = program.slug
                    programItem.imageUrl = program.imageUrl
                    programItem.backgroundImage = program.programImage
                    programsById[programItem.referenceId] = programItem
                    // imageId is a field on the one shared use case, assigned right before each
                    // execute for this program's image.
                    imageUseCase.imageId = programItem.imageUrl
                    imageUseCase.execute(ProgramImageObserver(programItem))
                }
            } else {
                // An empty list shows the error and starts no image request, so nothing is
                // published.
                view?.showError()
            }
        }
        override fun onError(e: Throwable) {
            Log.d(tag, "Falla el obtener programas: ${e.cause}")
            view?.showError()
        }
    }

    private inner class ProgramImageObserver(var program: ProgramDetailViewModel) : NoOpCompleteObserver() {
        override fun onNext(o: Any) {
            val wpImage = o as WPImage
            Log.d(tag, "Funciona el obtener imagen para programa desde WP: ${wpImage.imageUrl}")
            // Actualiza el programa con la imagen obtenida
            program.backgroundImage = wpImage.imageUrl
            loadedCount++
            programsById[program.referenceId] = program // Asegúrate de actualizar la imagen en la lista

            publishIfComplete() // Verifica si todas las descargas se han completado
        }

        override fun onError(e: Throwable) {
            Log.d(tag, "Falla al obtener imagen para el programa $loadedCount - lista programas ${programsById.size}")
            // Marca la falla
            loadedCount++
            program.imageUrl = "malo"
            program.backgroundImage = "FALLA"
            programsById[program.referenceId] = program
            publishIfComplete() // Verifica si todas las descargas se han completado
        }
    }
}
