package app.scheduling

/**
 *  Базовый класс задачи, который содержит два наиомалее важных свойства задачи -- ее время отправки и контекст
 */
internal abstract class Task2 : Runnable {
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
