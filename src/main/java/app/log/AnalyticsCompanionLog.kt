package app.log

import com.segment.analytics.kotlin.core.Analytics

/**
 * Log debug only if debuggable
 */
fun Analytics.Companion.logMessage(message: String, kind: LogLevel = LogLevel.ERROR) {
    // The writer is fetched even when a DEBUG message is then dropped.
    val writer: LogWriter = ConsoleLogWriter()
    val log = LogMessage(kind, message)

    // DEBUG is written only when debug logs are enabled; every other level is always written.
    when(kind) {
        LogLevel.DEBUG -> {
            if (debugLogsEnabled) {
                writer.write(log)
            }
        }
        else -> {
            writer.write(log)
        }
    }
}
