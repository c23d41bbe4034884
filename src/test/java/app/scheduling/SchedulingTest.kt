/*
 * Exercises the work-stealing scheduler: WorkQueue's 128-slot ring with offer, poll, stealAt and
 * its blocking-task counter; TaskScheduler's stealing, its pool growth for blocking work, and
 * close; RunnableTask's afterTask hook; and the coroutine dispatchers built on the shared pool.
 * The queue tests run on one thread and read task numbers back through pollNumber. The scheduler
 * tests coordinate workers with latches and bounded waits, so a hang makes an assertion fail
 * instead of stalling the run.
 */
package app.scheduling

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class SchedulingTest {

    /**
     * Carries a number so a test can tell which task a queue handed back.
     */
    private class Numbered(val number: Int, context: TaskContext) : Task(0L, context) {
        override fun run() {}
    }

    /**
     * blocking picks BlockingContext, the mode that blockingTasksUpdater counts, as the steal test
     * shows.
     */
    private fun task(number: Int, blocking: Boolean = false) =
        Numbered(number, if (blocking) SchedulerDefaults.BlockingContext else SchedulerDefaults.NonBlockingContext)

    /**
     * Casts the polled task back to Numbered. Null means the queue was empty.
     */
    private fun WorkQueue.pollNumber() = (poll() as Numbered?)?.number

    @Test
    fun workQueueKeepsOrderAcrossTheRingAndHandsBackTheTaskWhenFull() {
        val queue = WorkQueue()
        // offer returns null on success and the task itself when refused. 127 offers fit, and the
        // 128th is handed back.
        for (i in 0 until 127) assertNull(queue.offer(task(i)))
        val refused = task(127)
        assertSame(refused, queue.offer(refused))
        assertEquals(127, queue.size())
        // Polling returns the tasks in the order they were offered.
        for (i in 0 until 127) assertEquals(i, queue.pollNumber())
        assertNull(queue.poll())

        // The indexes are now past the first round of the 128 slots.
        for (i in 0 until 300) {
            // Each round offers two tasks and polls two, so 300 rounds push 600 tasks through the
            // 128 slots. This checks that order holds once the indexes wrap.
            assertNull(queue.offer(task(i)))
            assertNull(queue.offer(task(1000 + i)))
            assertEquals(i, queue.pollNumber())
            assertEquals(1000 + i, queue.pollNumber())
        }
        assertEquals(0, queue.size())
    }

    @Test
    fun stealAtTakesOnlyTheAskedModeAndPollSkipsTheStolenSlot() {
        val queue = WorkQueue()
        queue.offer(task(0))
        queue.offer(task(1, blocking = true))
        queue.offer(task(2))
        queue.offer(task(3, blocking = true))
        // Only the two blocking tasks, numbers 1 and 3, are counted.
        assertEquals(2, WorkQueue.blockingTasksUpdater.get(queue))

        // Slot 1 holds a blocking task, so a non-blocking steal there gives null. Slot 0 holds a
        // non-blocking task, so a blocking steal there also gives null.
        assertNull(queue.stealAt(1, false))
        assertNull(queue.stealAt(0, true))
        assertEquals(1, (queue.stealAt(1, true) as Numbered).number)
        // A stolen slot is empty, so a second steal at 1 gives null.
        assertNull(queue.stealAt(1, true))
        // Indexes are taken modulo the 128 slots.
        assertEquals(2, (queue.stealAt(128 + 2, false) as Numbered).number)
        // Stealing a blocking task lowers the count from 2 to 1.
        assertEquals(1, WorkQueue.blockingTasksUpdater.get(queue))

        // poll passes over slots 1 and 2, emptied by stealing, and returns 0 and then 3. Taking
        // task 3 brings the blocking count to 0.
        assertEquals(0, queue.pollNumber())
        assertEquals(3, queue.pollNumber())
        assertNull(queue.poll())
        assertEquals(0, WorkQueue.blockingTasksUpdater.get(queue))
    }

    @Test
    fun aTaskQueuedOnABusyWorkerIsStolenByAnother() {
        // Worker threads take their names from the last argument, as the steal-worker- check below
        // shows.
        val scheduler = TaskScheduler(2, 4, TimeUnit.SECONDS.toNanos(5), "steal")
        val outer = AtomicReference<Thread>()
        val inner = AtomicReference<Thread>()
        val innerRan = CountDownLatch(1)
        val outerDone = CountDownLatch(1)
        // The outer task writes this on a worker thread. It is read only after outerDone.await,
        // and that latch orders the write before the read.
        var stolen = false
        scheduler.dispatch(Runnable {
            outer.set(Thread.currentThread())
            // Goes to this worker's own queue; only another worker can run it while this one waits.
            scheduler.dispatch(Runnable {
                inner.set(Thread.currentThread())
                innerRan.countDown()
            })
            // Waiting here keeps this worker busy, so the inner task can run within the five
            // seconds only if another worker steals it.
            stolen = innerRan.await(5, TimeUnit.SECONDS)
            outerDone.countDown()
        })
        assertTrue(outerDone.await(10, TimeUnit.SECONDS))
        assertTrue(stolen)
        // A different thread from the outer task's ran the inner task.
        assertNotSame(outer.get(), inner.get())
        assertTrue(inner.get().name.startsWith("steal-worker-"))
        scheduler.close()
    }

    @Test
    fun blockingTasksGrowThePoolPastTheCoreSizeAndOthersDoNot() {
        val scheduler = TaskScheduler(1, 8, TimeUnit.SECONDS.toNanos(5), "pool")
        val release = CountDownLatch(1)

        val cpuIn = CountDownLatch(2)
        repeat(2) {
            scheduler.dispatch(Runnable {
                cpuIn.countDown()
                release.await(5, TimeUnit.SECONDS)
            })
        }
        // With a core size of 1, the first CPU task waits on release while holding the only core
        // thread. The second cannot start, so the latch never reaches zero within 300 ms.
        assertFalse(cpuIn.await(300, TimeUnit.MILLISECONDS))

        val blockingIn = CountDownLatch(4)
        repeat(4) {
            // Dispatched with BlockingContext, all four tasks enter while the CPU task still
            // blocks, so the pool grows past its single core thread.
            scheduler.dispatch(Runnable {
                blockingIn.countDown()
                release.await(5, TimeUnit.SECONDS)
            }, SchedulerDefaults.BlockingContext, false)
        }
        assertTrue(blockingIn.await(5, TimeUnit.SECONDS))
        // Once released, the first CPU task finishes and the core thread can run the second.
        release.countDown()
        assertTrue(cpuIn.await(5, TimeUnit.SECONDS))
        scheduler.close()
    }

    @Test
    fun closeRunsWhatIsQueuedThenRefusesWork() {
        val scheduler = TaskScheduler(1, 2, TimeUnit.SECONDS.toNanos(5), "close")
        val ran = AtomicInteger()
        repeat(50) { scheduler.dispatch(Runnable { ran.incrementAndGet() }) }
        // close runs all 50 queued tasks before it returns, so the count is exact.
        scheduler.close()
        assertEquals(50, ran.get())
        try {
            // After close, dispatch throws RejectedExecutionException.
            scheduler.dispatch(Runnable {})
            fail()
        } catch (expected: RejectedExecutionException) {
        }
    }

    @Test
    fun aTaskRunsAfterTaskOfItsContextEvenWhenItsBlockFails() {
        val after = AtomicInteger()
        val context = object : TaskContext {
            override fun mode() = 0
            override fun afterTask() {
                after.incrementAndGet()
            }
        }
        val task = RunnableTask(Runnable { throw IllegalStateException("boom") }, 42L, context)
        try {
            // run lets the block's exception escape, yet still calls the context's afterTask once,
            // as the counter shows.
            task.run()
            fail()
        } catch (expected: IllegalStateException) {
        }
        assertEquals(1, after.get())
    }

    @Test
    fun theDispatchersRunCoroutinesOnTheSharedPool() {
        // Both dispatchers run on threads with the DefaultDispatcher-worker- prefix, so
        // IoDispatcher uses the default pool's workers.
        val names = runBlocking {
            withContext(DefaultDispatcher) { Thread.currentThread().name } to
                withContext(IoDispatcher) { Thread.currentThread().name }
        }
        assertTrue(names.first.startsWith("DefaultDispatcher-worker-"))
        assertTrue(names.second.startsWith("DefaultDispatcher-worker-"))

        // Asking for a dispatcher's own width (core size for Default, max size for IO) returns the
        // same instance, and a smaller width returns a different dispatcher.
        assertSame(DefaultDispatcher, DefaultDispatcher.limitedParallelism(SchedulerDefaults.CORE_POOL_SIZE))
        assertNotSame(DefaultDispatcher, DefaultDispatcher.limitedParallelism(1))
        assertSame(IoDispatcher, IoDispatcher.limitedParallelism(SchedulerDefaults.MAX_POOL_SIZE))
        assertNotSame(IoDispatcher, IoDispatcher.limitedParallelism(SchedulerDefaults.CORE_POOL_SIZE))
        try {
            // A parallelism of zero throws IllegalArgumentException, and closing the shared
            // dispatcher throws UnsupportedOperationException.
            DefaultDispatcher.limitedParallelism(0)
            fail()
        } catch (expected: IllegalArgumentException) {
        }
        try {
            DefaultDispatcher.close()
            fail()
        } catch (expected: UnsupportedOperationException) {
        }
    }
}
