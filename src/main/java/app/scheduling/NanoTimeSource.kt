package app.scheduling

/**
 * Single shared instance; it declares nothing beyond what SchedulerTimeSource provides.
 */
internal object NanoTimeSource : SchedulerTimeSource()
