package app.repository

import io.reactivex.Scheduler
import module.AppModule

/**
 * The scheduler use cases deliver their results on (their second argument): the module's UI thread.
 */
object ChapterRepositoryProvider {
    @JvmStatic
    fun provide(module: AppModule): Scheduler = module.provideUiThread()

    @JvmStatic
    fun provideGalleryApi(module: AppModule): Scheduler = module.provideUiThread()
}
