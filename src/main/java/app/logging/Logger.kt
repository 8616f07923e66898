package app.logging

import timber.log.Timber

/** The log channel of analytics events (what AnalyticsLogger prints of each event). */
object Logger {
    fun analytics(message: String) = Timber.tag("Analytics").d(message)
}
