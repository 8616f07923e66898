/*
 * Holds level, text and a timestamp that defaults to creation time.
 */
package app.log

import java.util.Date

data class LogMessage(val kind: LogLevel, val message: String, val dateTime: Date = Date())
