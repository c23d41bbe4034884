package app.scheduling

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Declares no members of its own; it only fixes the element type to Task.
 */
internal class GlobalQueue : ConcurrentLinkedQueue<Task>()
