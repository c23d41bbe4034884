package app.scheduling

/**
 * Clock that stamps submission times on tasks.
 */
internal open class SchedulerTimeSource {
    open fun nanoTime(): Long = System.nanoTime()
}
