package app.logging

import timber.log.Timber

/** Debug log lines under a tag. */
object DebugLogger {
    fun d(tag: String, message: String) = Timber.tag(tag).d(message)
}
