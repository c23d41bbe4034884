package app.scheduling

import h6.d0_2

internal class BlockingTask(
    val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) : Task2(submissionTime, taskContext) {

    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    override fun toString(): String =
        "Task[${d0_2.a(block)}@${d0_2.b(block)}, $submissionTime, $taskContext]"
}
