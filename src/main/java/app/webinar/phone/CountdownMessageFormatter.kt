package app.webinar.phone

import app.core.TimeFormatter
import java.util.concurrent.TimeUnit

/**
 * Formats countdown messages with time delays.
 *
 * Replaces `{x}` placeholder in countdown message templates with formatted time strings.
 */
class CountdownMessageFormatter(
    private val dateFormatter: TimeFormatter,
) {
    fun formatCountdownMessage(
        message: String,
        delay: Long,
    ): String {
        // The delay is in seconds but the formatter takes milliseconds, so 90 becomes 90000.
        val delayText = dateFormatter.formatHoursMinutesSeconds(TimeUnit.SECONDS.toMillis(delay))
        // Replaces every "{x}" occurrence.
        return message.replace("{x}", delayText)
    }
}
