/*
 * Loads featured TV programs and turns them into ProgramViewModel items for a
 * FeaturedProgramsView. loadPrograms reads the stored user token through tokenProvider, sets it on
 * the use case and executes it with a ProgramsSubscriber. On success, that subscriber builds view
 * models with fallback text for missing fields and passes them to the view; on failure, it calls
 * showError. TokenSubscriber takes a TokenFirestore, writes its public value through
 * sessionRepository and then calls loadPrograms again, so it needs activity to have been set
 * first, which loadPrograms does.
 */
package cl.ned.firestream.presentation.view.presenter

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.usecase.FeaturedTVProgramsUseCase
import app.usecase.NoOpCompleteObserver
import app.usecase.TokenFirestoreUseCase
import app.usecase.UserDefaultHolder
import app.usecase.UserDefaultReader
import cl.ned.firestream.domainlayer.domain.model.TokenFirestore
import cl.ned.firestream.domainlayer.domain.model.WPProgram
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.FeaturedProgramsToViewModelMapper
import java.util.Collections
import analytics.AnalyticsTracker

/**
 * Logica para obtener los programas de TV destacados
 */
class FeaturedProgramsFragmentPresenter(private val tokenProvider: UserDefaultReader?,
                                        val analytics: AnalyticsTracker,
                                        private val sessionRepository: UserDefaultHolder,
                                        private val programCache: TokenFirestoreUseCase,
                                        private val programsUseCase: FeaturedTVProgramsUseCase,
                                        mapper: FeaturedProgramsToViewModelMapper) : Presenter<FeaturedProgramsFragmentPresenter.FeaturedProgramsView>() {
    private val TAG = javaClass.simpleName
    /**
     * loadPrograms sets this field. TokenSubscriber needs it to be non-null both to write the
     * token and to reload, and otherwise throws NullPointerException.
     */
    var activity: FragmentActivity? = null

    interface FeaturedProgramsView : Presenter.PresenterView {
        fun showPrograms(programs: List<ProgramViewModel>)

        fun showError()
    }

    fun loadPrograms(activity: FragmentActivity) {
        this.activity = activity
        //Recuperamos el token del usuario
        val token: String = tokenProvider!!.readUserDefault(activity)!!
        programsUseCase.token = token
        // Results arrive in ProgramsSubscriber, which reports to whichever view is attached at
        // that moment.
        programsUseCase.execute(ProgramsSubscriber())
    }

    inner class ProgramsSubscriber : NoOpCompleteObserver() {
        override fun onError(t: Throwable) {
            Log.d(TAG, "falla el obtener los programas de TV destacados " + t.message)
            view?.showError()
        }

        override fun onNext(list: Any) {
            // Unchecked cast: a payload that is not a List throws ClassCastException here, while
            // wrong element types fail only when an element is read.
            val data: List<WPProgram> = list as List<WPProgram>
            Log.d(TAG, "Funciona el obtener programas de TV destacados: " + data.size)
            // Starts empty and gets one view model per input item, in order, so an empty result
            // still reaches the view as an empty list rather than as an error.
            var finalList: ArrayList<ProgramViewModel> = Collections.emptyList<ProgramViewModel>().toMutableList() as ArrayList<ProgramViewModel>

            for (i in data.indices) {
                var programViewModel = ProgramViewModel()

                // Missing fields get placeholders: a null title becomes "Titulo", a null
                // description becomes "imagen_generica" and a null slug becomes "no_url". Image,
                // program image and horario are copied as they are, nulls included.
                if (data[i].title == null) {
                    programViewModel.name = "Titulo"
                } else {
                    programViewModel.name = data[i].title
                }

                programViewModel.image = data[i].imageUrl
                programViewModel.imagePrograma = data[i].programImage

                if (data[i].description == null) {
                    programViewModel.description = "imagen_generica"
                } else {
                    programViewModel.description = data[i].description
                }

                if (data[i].slug == null) {
                    programViewModel.referenceId = "no_url"
                } else {
                    programViewModel.referenceId = data[i].slug
                }

                programViewModel.horario = data[i].horario

                finalList.add(programViewModel)
            }

            // Delivered only if a view is attached; when view is null, for example after
            // ON_DESTROY, the list is dropped.
            view?.showPrograms(finalList)
        }
    }

    /**
     * Stores the fetched public token as the user default, then calls loadPrograms again, which
     * reads the token back through tokenProvider.
     */
    inner class TokenSubscriber : NoOpCompleteObserver() {
        /**
         * Failures are only logged, using the cause rather than the message; unlike
         * ProgramsSubscriber, this does not tell the view.
         */
        override fun onError(t: Throwable) {
            Log.d(TAG, "Falla el obtener el token desde firestore: " + t.cause)
        }

        override fun onNext(o: Any) {
            // Any payload other than a TokenFirestore throws ClassCastException here.
            val c = o as TokenFirestore
            Log.d(TAG, "Funciona el obtener el token desde firestore: " + c.public)

            sessionRepository.userDefault.writeUserDefault(c.public, activity!!)

            loadPrograms(activity!!)
        }
    }
}
