package app.datasource

import io.reactivex.Scheduler
import module.AppModule

/**
 * The scheduler use cases do their work on (their first argument): the module's executor thread.
 */
object ChapterDataSourceFactory {
    @JvmStatic
    fun create(module: AppModule): Scheduler = module.provideExecutorThread()

    @JvmStatic
    fun provideProgramsApi(module: AppModule): Scheduler = module.provideExecutorThread()
}
