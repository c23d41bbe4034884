/*
 * Wraps a plain Runnable as a scheduler Task so it can be timestamped and queued.
 * taskContext.afterTask runs after the block even when the block throws.
 */
package app.scheduling

internal class RunnableTask(
    val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) : Task(submissionTime, taskContext) {

    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    /**
     * Names the block by class and identity hash rather than by its own toString.
     */
    override fun toString(): String =
        "Task[${block.javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(block))}, $submissionTime, $taskContext]"
}
