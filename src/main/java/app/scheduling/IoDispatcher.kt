package app.scheduling

import h6.x_2
import q5.f_2

/**
 * Dispatcher that shares threads with [DefaultDispatcher] and submits tasks with the blocking context.
 */
internal object IoDispatcher : x_2() {
    /**
     * Shares DefaultDispatcher's scheduler and tags each block with BlockingContext; the last
     * argument is false here and true for dispatchYield.
     */
    override fun dispatch(context: f_2, block: Runnable) {
        DefaultDispatcher.scheduler.dispatch(block, SchedulerDefaults.BlockingContext, false)
    }

    override fun dispatchYield(context: f_2, block: Runnable) {
        DefaultDispatcher.scheduler.dispatch(block, SchedulerDefaults.BlockingContext, true)
    }

    /**
     * The threshold is MAX_POOL_SIZE, not the core size DefaultDispatcher uses.
     */
    override fun limitedParallelism(parallelism: Int): x_2 {
        // При параллелизме не меньше максимального размера пула ограничивать нечего
        c0.a_2.b(parallelism)
        return if (parallelism >= SchedulerDefaults.MAX_POOL_SIZE) this else super.limitedParallelism(parallelism)
    }
}
