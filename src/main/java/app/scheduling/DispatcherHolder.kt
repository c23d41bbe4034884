package app.scheduling

/**
 * Single shared instance; it declares nothing beyond what v4.j_2 provides.
 */
internal object DispatcherHolder : v4.j_2()
