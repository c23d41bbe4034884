package app.usecase

import app.repository.WpRepository
import cl.ned.firestream.domainlayer.domain.model.WPImage
import io.reactivex.Observable
import io.reactivex.Scheduler

class ImageUseCase(executor: Scheduler, uiThread: Scheduler, private val wpRepository: WpRepository) : BaseUseCase<WPImage>(executor, uiThread) {
    /**
     * The WordPress media id of the image; assign it before execute.
     */
    var imageId: String = ""

    override fun createObservable(): Observable<WPImage> {
        return wpRepository.getImage(imageId)
    }
}
