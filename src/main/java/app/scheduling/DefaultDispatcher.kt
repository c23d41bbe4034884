package app.scheduling

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Default dispatcher instance backed by the shared task scheduler
 */
internal object DefaultDispatcher : SchedulerDispatcher(
    SchedulerDefaults.CORE_POOL_SIZE,
    SchedulerDefaults.MAX_POOL_SIZE,
    SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS,
    SchedulerDefaults.DEFAULT_SCHEDULER_NAME
) {
    /**
     * At or above CORE_POOL_SIZE this dispatcher itself is returned; smaller values go to the base
     * implementation.
     */
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // At a parallelism of at least the core pool size there is nothing to limit
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        return if (parallelism >= SchedulerDefaults.CORE_POOL_SIZE) this else super.limitedParallelism(parallelism)
    }

    /**
     * The default dispatcher cannot be closed
     */
    override fun close(): Unit = throw UnsupportedOperationException("Dispatchers.Default cannot be closed")

    override fun toString(): String = "Dispatchers.Default"
}
