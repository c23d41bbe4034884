package app.usecase

import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.UserLocation
import v4.d_2
import v4.i_2

internal class UserLocationUseCase(
        executor: i_2,
        uiThread: i_2,
        private val radiosRepository: RadiosRepository,
) : BaseUseCase<UserLocation>(executor, uiThread) {

    /**
     * Takes no input; each execute gets its source from radiosRepository.getLocation().
     */
    override fun createObservable(): d_2<UserLocation> {
        return radiosRepository.getLocation()
    }
}
