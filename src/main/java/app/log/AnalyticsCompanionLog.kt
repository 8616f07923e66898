package app.log

import com.segment.analytics.kotlin.core.Analytics

/**
 * Log debug only if debuggable
 */
fun Analytics.Companion.logMessage(message: String, kind: LogLevel = LogLevel.ERROR) {
    // The writer is fetched even when a DEBUG message is then dropped.
    val writer = b()
    val log = LogMessage(kind, message)

    // DEBUG is written only when a() is true; every other level is always written.
    when(kind) {
        LogLevel.DEBUG -> {
            if (a()) {
                writer.write(log)
            }
        }
        else -> {
            writer.write(log)
        }
    }
}
