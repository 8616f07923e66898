/*
 * Saves and reads, per instrument id, when the earnings strip was last closed, as a millisecond
 * timestamp under a preference key that embeds the id.
 */
package earnings.strip

import app.preferences.storage.AppPreferences
import app.util3.TimeProvider

class EarningStripPrefs(
    private val prefsManager: AppPreferences,
    private val dateTimeProvider: TimeProvider,
) {
    /**
     * Returns 0 when the instrument has never been marked closed.
     */
    fun getClosedTimestamp(instrumentId: Long): Long {
        val key = "INSTRUMENT_EARNING_STRIP_CLOSED_TIMESTAMP_$instrumentId"
        return prefsManager.getLong(
            key,
            0,
        )
    }

    fun markClosed(instrumentId: Long) {
        val key = "INSTRUMENT_EARNING_STRIP_CLOSED_TIMESTAMP_$instrumentId"
        prefsManager.putLong(
            key,
            dateTimeProvider.getCurrentTimeMillis(),
        )
    }
}
