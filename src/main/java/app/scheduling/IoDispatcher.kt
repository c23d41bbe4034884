@file:OptIn(InternalCoroutinesApi::class)

package app.scheduling

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Dispatcher that shares threads with [DefaultDispatcher] and submits tasks with the blocking context.
 */
internal object IoDispatcher : CoroutineDispatcher() {
    /**
     * Shares DefaultDispatcher's scheduler and tags each block with BlockingContext; the last
     * argument is false here and true for dispatchYield.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        DefaultDispatcher.scheduler.dispatch(block, SchedulerDefaults.BlockingContext, false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        DefaultDispatcher.scheduler.dispatch(block, SchedulerDefaults.BlockingContext, true)
    }

    /**
     * The threshold is MAX_POOL_SIZE, not the core size DefaultDispatcher uses.
     */
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // At a parallelism of at least the maximum pool size there is nothing to limit
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        return if (parallelism >= SchedulerDefaults.MAX_POOL_SIZE) this else super.limitedParallelism(parallelism)
    }
}
