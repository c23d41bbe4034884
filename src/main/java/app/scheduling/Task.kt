package app.scheduling

/**
 * Base class of a task, holding its two most important properties: its submission time and its context
 */
internal abstract class Task : Runnable {
    var submissionTime: Long
    var taskContext: TaskContext

    constructor(submissionTime: Long, taskContext: TaskContext) {
        this.submissionTime = submissionTime
        this.taskContext = taskContext
    }

    /**
     * Tasks built this way start with submission time zero and the non-blocking context.
     */
    constructor() {
        submissionTime = 0L
        taskContext = SchedulerDefaults.NonBlockingContext
    }
}
