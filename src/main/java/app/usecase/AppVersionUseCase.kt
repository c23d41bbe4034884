package app.usecase

import app.repository.FirebaseRepository
import cl.ned.firestream.domainlayer.domain.model.AppVersion
import v4.d_2
import v4.i_2

internal class AppVersionUseCase(executor: i_2, uiThread: i_2, private val firebaseRepository: FirebaseRepository) : BaseUseCase<AppVersion>(executor, uiThread) {

    /**
     * The source comes straight from firebaseRepository.e(); nothing here transforms it.
     */
    override fun createObservable(): d_2<AppVersion> {
        return firebaseRepository.e()
    }
}
