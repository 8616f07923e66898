package app.logging

import timber.log.Timber

/** The log channel of analytics events (what AnalyticsLogger prints of each event), and info lines. */
object Logger {
    fun analytics(message: String) = Timber.tag("Analytics").d(message)

    fun i(throwable: Throwable?, message: String?) = Timber.i(throwable, message)

    /** An error line of the debug log (nothing is sent anywhere). */
    fun debugError(message: String?) = Timber.e(message)
}
