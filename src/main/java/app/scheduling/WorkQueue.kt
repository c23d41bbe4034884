/*
 * Holds tasks in a 128-slot ring indexed by growing counters masked with 127. offer fills a slot
 * and then advances the producer index. poll claims an index by compare-and-set, and stealAt
 * empties a slot by compare-and-set. Mode-1 tasks are counted while they are buffered.
 */
package app.scheduling

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Task queue on a ring buffer of 128 slots.
 * A separate counter keeps the number of blocking tasks in the buffer.
 */
internal class WorkQueue {

    /**
     * The updaters find the volatile fields below by name, so renaming those fields breaks them.
     */
    companion object {
        val lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(
            WorkQueue::class.java, Any::class.java, "lastScheduledTask"
        )
        val producerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "producerIndex")
        val consumerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "consumerIndex")
        val blockingTasksUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "blockingTasksInBuffer")
    }

    val buffer = AtomicReferenceArray<Task>(128)
    @Volatile
    private var producerIndex = 0
    @Volatile
    private var consumerIndex = 0
    @Volatile
    private var lastScheduledTask: Any? = null
    @Volatile
    private var blockingTasksInBuffer = 0

    /**
     * The indexes only grow, so producer 130 minus consumer 128 gives 2 tasks.
     */
    fun size(): Int = producerIndex - consumerIndex

    /**
     * Adds one task.
     * Returns [task] when it is refused.
     */
    fun offer(task: Task): Task? {
        // The queue counts as full at 127, and the task is handed back to the caller.
        if (size() == 127) {
            return task
        }
        // The task is counted before its slot is written, so no taker can uncount it first.
        if (task.taskContext.mode() == 1) blockingTasksUpdater.incrementAndGet(this)
        val cur = producerIndexUpdater.get(this)
        // A poll may have claimed this slot but not yet cleared it, so wait until it is empty.
        while(buffer[cur and 127] != null) Thread.yield()
        buffer.lazySet(cur and 127, task)
        producerIndexUpdater.incrementAndGet(this)
        return null
    }


    /**
     * Takes one task.
     */
    fun poll(): Task? {
        while(true) {
            val consumerIndex = consumerIndexUpdater.get(this)
            val producerIndex = producerIndexUpdater.get(this)
            if (producerIndex - consumerIndex == 0)
                return null
            val index = consumerIndex and 127
            // Winning the compare-and-set claims this index; losing it retries with fresh indexes.
            if (consumerIndexUpdater.compareAndSet(this, consumerIndex, consumerIndex + 1)) {
                // Null means stealAt took this slot first.
                val element = buffer.getAndSet(index, null) ?: continue
                if (element.taskContext.mode() == 1) blockingTasksUpdater.decrementAndGet(this)
                return element
            }
        }
    }

    /**
     * Tries to take the task in slot [index] if its mode (blocking or not) matches [stealFromBlocking].
     */
    fun stealAt(index: Int, stealFromBlocking: Boolean): Task? {
        val index = index and 127
        val element = buffer[index]
        // Only one of poll or the stealers wins the compare-and-set on this slot.
        if (element != null && element.taskContext.mode() == 1 == stealFromBlocking && buffer.compareAndSet(index, element, null)) {
            if (stealFromBlocking) blockingTasksUpdater.decrementAndGet(this)
            return element
        }
        return null
    }


}
