package app.log

import com.segment.analytics.kotlin.core.Analytics

/**
 * Log debug only if debuggable
 */
fun Analytics.logMessage(message: String, kind: LogLevel = LogLevel.DEBUG) {
    // Forwards to the companion version, but defaults to DEBUG where the companion defaults to
    // ERROR.
    Analytics.logMessage(message, kind)
}
