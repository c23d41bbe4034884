/*
 * Wraps one TaskScheduler, built from the constructor values, as a coroutine dispatcher. dispatch
 * passes blocks with default options, and dispatchYield sets fair = true. executor and close both
 * reach that same scheduler.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.scheduling

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

internal open class SchedulerDispatcher(
    corePoolSize: Int,
    maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    schedulerName: String
) : ExecutorCoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block, fair = true)
    }

    /**
     * DefaultDispatcher and IoDispatcher both submit work through this instance.
     */
    internal val scheduler = TaskScheduler(
        corePoolSize,
        maxPoolSize,
        idleWorkerKeepAliveNs,
        schedulerName
    )

    override val executor: Executor
        get() = scheduler

    override fun close() {
        scheduler.close()
    }

}
