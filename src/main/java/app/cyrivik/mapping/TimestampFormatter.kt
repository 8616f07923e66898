/*
 * Formats an epoch-second timestamp with a given pattern in the current language's locale,
 * converting it to milliseconds for the date formatter.
 */
package app.cyrivik.mapping

import app.core.TimeFormatter
import app.edition2.LanguageSettings
import java.util.concurrent.TimeUnit

class TimestampFormatter(
    private val dateFormatter: TimeFormatter,
    private val languageManager: LanguageSettings
) {
    fun formatTimestamp(timeStamp: Long, pattern: String) =
        dateFormatter.formatBestPattern(
            TimeUnit.SECONDS.toMillis(timeStamp),
            pattern, languageManager.getLocale())
}
