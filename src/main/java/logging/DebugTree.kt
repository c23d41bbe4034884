package logging

import timber.log.Timber

/**
 * Writes DebugLog's messages to Logcat (debug level).
 */
class DebugTree : Timber.DebugTree()
