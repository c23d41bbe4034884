package app.scheduling

/**
 * What a task carries besides its block: its mode (0 non-blocking, 1 probably blocking) and the
 * hook run after it.
 */
internal interface TaskContext {
    fun mode(): Int

    fun afterTask()
}
