package app.scheduling

import java.io.Closeable
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.LockSupport

/**
 * The worker pool behind [SchedulerDispatcher]. Each worker owns a [WorkQueue]: a block dispatched
 * on a worker goes to that worker's queue, a fair one (and any block from another thread, or one a
 * full queue hands back) to the shared queue of its mode. A worker takes its own tasks first, then
 * the shared ones, then steals from the other workers' queues, and ends after
 * [idleWorkerKeepAliveNs] without work. Workers are added while fewer than [corePoolSize] of them
 * are free of blocking tasks, and for blocking tasks up to [maxPoolSize] in all.
 */
internal class TaskScheduler(
    private val corePoolSize: Int,
    private val maxPoolSize: Int,
    private val idleWorkerKeepAliveNs: Long,
    private val schedulerName: String
) : Executor, Closeable {
    private val globalCpuQueue = GlobalQueue()
    private val globalBlockingQueue = GlobalQueue()
    private val workers = ArrayList<Worker>()
    private val idleWorkers = ConcurrentLinkedDeque<Worker>()
    private val blockingWorkers = AtomicInteger()
    private val createdWorkers = AtomicInteger()

    @Volatile
    private var closed = false

    override fun execute(command: Runnable) = dispatch(command)

    fun dispatch(block: Runnable, taskContext: TaskContext = SchedulerDefaults.NonBlockingContext, fair: Boolean = false) {
        if (closed) throw RejectedExecutionException("$schedulerName was terminated")
        val task = createTask(block, taskContext)
        val worker = currentWorker()
        val notAdded = if (worker != null && !fair) worker.localQueue.offer(task) else task
        if (notAdded != null) globalQueue(notAdded).add(notAdded)
        signalWork(task.taskContext.mode() == 1)
    }

    /**
     * Lets the workers finish all queued tasks and end, then runs on the calling thread whatever is
     * still queued.
     */
    override fun close() {
        val all = synchronized(workers) {
            if (closed) return
            closed = true
            workers.toList()
        }
        val current = currentWorker()
        all.forEach { LockSupport.unpark(it) }
        all.forEach { if (it !== current) it.join(10_000) }
        while (true) {
            val task = current?.localQueue?.poll() ?: globalCpuQueue.poll() ?: globalBlockingQueue.poll() ?: break
            runTask(task)
        }
    }

    private fun createTask(block: Runnable, taskContext: TaskContext): Task {
        val now = NanoTimeSource.nanoTime()
        if (block is Task) {
            block.submissionTime = now
            block.taskContext = taskContext
            return block
        }
        return RunnableTask(block, now, taskContext)
    }

    private fun currentWorker(): Worker? = (Thread.currentThread() as? Worker)?.takeIf { it.scheduler === this }

    private fun globalQueue(task: Task) = if (task.taskContext.mode() == 1) globalBlockingQueue else globalCpuQueue

    /**
     * Wakes an idle worker, or starts one while the pool is below its limit for this kind of task.
     */
    private fun signalWork(blocking: Boolean) {
        idleWorkers.pollFirst()?.let {
            LockSupport.unpark(it)
            return
        }
        synchronized(workers) {
            if (closed) return
            val limit = if (blocking) maxPoolSize else minOf(maxPoolSize, corePoolSize + blockingWorkers.get())
            if (workers.size < limit) {
                val worker = Worker(createdWorkers.incrementAndGet())
                workers.add(worker)
                worker.start()
            }
        }
    }

    private fun runTask(task: Task) {
        val blocking = task.taskContext.mode() == 1
        if (blocking) {
            // This worker may be held for long: let another one take the non-blocking work.
            blockingWorkers.incrementAndGet()
            signalWork(false)
        }
        try {
            task.run()
        } catch (e: Throwable) {
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler?.uncaughtException(thread, e)
        } finally {
            if (blocking) blockingWorkers.decrementAndGet()
        }
    }

    inner class Worker(index: Int) : Thread("$schedulerName-worker-$index") {
        val scheduler: TaskScheduler get() = this@TaskScheduler
        val localQueue = WorkQueue()

        init {
            isDaemon = true
        }

        override fun run() {
            var idleSince = 0L
            var listedIdle = false
            while (true) {
                val task = findTask()
                if (task != null) {
                    if (listedIdle) idleWorkers.remove(this)
                    listedIdle = false
                    idleSince = 0L
                    runTask(task)
                    continue
                }
                if (closed) break
                if (!listedIdle) {
                    // Listed first and searched once more: a task dispatched meanwhile is either
                    // found by that search or wakes this worker.
                    idleWorkers.addFirst(this)
                    listedIdle = true
                    continue
                }
                val now = System.nanoTime()
                if (idleSince == 0L) {
                    idleSince = now
                } else if (now - idleSince >= idleWorkerKeepAliveNs && tryTerminate()) {
                    return
                }
                LockSupport.parkNanos(this, idleWorkerKeepAliveNs)
                listedIdle = idleWorkers.contains(this)
            }
            synchronized(workers) { workers.remove(this) }
        }

        private fun findTask(): Task? =
            localQueue.poll() ?: globalCpuQueue.poll() ?: globalBlockingQueue.poll() ?: steal()

        private fun steal(): Task? {
            val others = synchronized(workers) { workers.toTypedArray() }
            for (other in others) {
                if (other === this || other.localQueue.size() == 0) continue
                for (index in 0 until other.localQueue.buffer.length()) {
                    val stolen = other.localQueue.stealAt(index, true) ?: other.localQueue.stealAt(index, false)
                    if (stolen != null) return stolen
                }
            }
            return null
        }

        /**
         * Ends this worker unless it has just been taken off the idle list to be woken.
         */
        private fun tryTerminate(): Boolean {
            if (!idleWorkers.remove(this)) return false
            synchronized(workers) { workers.remove(this) }
            // A task queued after the last search must not wait for the next dispatch.
            if (!globalCpuQueue.isEmpty()) signalWork(false)
            if (!globalBlockingQueue.isEmpty()) signalWork(true)
            return true
        }
    }
}
