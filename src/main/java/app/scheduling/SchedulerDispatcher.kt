package app.scheduling

import h6.z0_2
import q5.f_2

internal open class SchedulerDispatcher(
    corePoolSize: Int,
    maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    schedulerName: String
) : z0_2() {
    /**
     * Every dispatch goes to the one TaskScheduler built from the constructor arguments.
     */
    override fun dispatch(context: f_2, block: Runnable) {
        scheduler.dispatch(block)
    }

    /**
     * Yielded blocks are submitted with fair = true, unlike plain dispatch.
     */
    override fun dispatchYield(context: f_2, block: Runnable) {
        scheduler.dispatch(block, fair = true)
    }

    internal val scheduler = TaskScheduler(
        corePoolSize,
        maxPoolSize,
        idleWorkerKeepAliveNs,
        schedulerName
    )

}
