/*
 * Holds the pool sizes, idle timeout and name for a default scheduler, plus the two shared task
 * contexts: mode 0 non-blocking, mode 1 blocking.
 */
package app.scheduling

import java.util.concurrent.TimeUnit

/**
 * Sizes, name and task contexts of the default scheduler.
 */
internal object SchedulerDefaults {
    const val DEFAULT_SCHEDULER_NAME = "DefaultDispatcher"

    @JvmField
    val CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors().coerceAtLeast(2)

    /**
     * (1 shl 21) - 2 = 2,097,150 threads at most.
     */
    const val MAX_POOL_SIZE = (1 shl 21) - 2

    @JvmField
    val IDLE_WORKER_KEEP_ALIVE_NS = TimeUnit.SECONDS.toNanos(60L)

    @JvmField
    val NonBlockingContext: TaskContext = ModeContext(0, "NonBlocking")

    @JvmField
    val BlockingContext: TaskContext = ModeContext(1, "Blocking")

    private class ModeContext(private val mode: Int, private val name: String) : TaskContext {
        override fun mode(): Int = mode

        // Neither shared context does anything after a task.
        override fun afterTask() {}

        override fun toString(): String = name
    }
}
