package app.scheduling

import app.player.support.n_2

/**
 * Declares no members of its own; it only fixes the element type to Task2.
 */
internal class ThreadLocalTaskQueue : n_2<Task2>()
