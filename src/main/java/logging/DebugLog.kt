package logging

import timber.log.Timber

/**
 * The app's debug log: each message goes to every tree in listeners (TreceNowApp adds a DebugTree).
 */
class DebugLog {
    val listeners: MutableList<Timber.Tree> = ArrayList()

    companion object {
        @JvmField
        val instance = DebugLog()

        @JvmStatic
        fun log(message: String) {
            for (tree in instance.listeners) {
                tree.d(message)
            }
        }
    }
}
