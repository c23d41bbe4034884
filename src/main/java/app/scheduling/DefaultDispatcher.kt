package app.scheduling

import h6.x_2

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
    override fun limitedParallelism(parallelism: Int): x_2 {
        // При параллелизме не меньше размера ядра пула ограничивать нечего
        c0.a_2.b(parallelism)
        return if (parallelism >= SchedulerDefaults.CORE_POOL_SIZE) this else super.limitedParallelism(parallelism)
    }

    /**
     *  Дефолтный диспетчер закрыть нельзя
     */
    override fun close(): Unit = throw UnsupportedOperationException("Dispatchers.Default cannot be closed")

    override fun toString(): String = "Dispatchers.Default"
}
