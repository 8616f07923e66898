/*
 * Tracks user sessions in preferences. updateSession starts a new session when the UTC day changes
 * or more than 30 minutes pass since the last activity. A new session resets the start time and
 * increments both the session count and a sessions-since-last-update counter. The start time and
 * count are cached in fields, while the last activity time is read from preferences on each
 * update.
 */
package app.analytics4

import app.preferences.storage.AppPreferences
import app.util3.TimeProvider
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class SessionManagerImpl(
    private val mPrefs: AppPreferences,
    private val dateTimeProvider: TimeProvider
) : SessionManager {

    /**
     * With no stored value, the start time defaults to construction time and the count defaults to
     * 1.
     */
    private var sessionStartTime : Long = mPrefs.getLong(
        "pref_smd_timestamp",
        dateTimeProvider.getCurrentTimeMillis()
    )

    private var sessionCount = mPrefs.getInt(
        "pref_session_count",
        1
    )

    override fun getSessionStartTime(): Long {
        return sessionStartTime
    }

    override fun getSessionCount(): Int {
        return sessionCount
    }

    private fun incrementSessionsSinceLastUpdate() {
        val current = mPrefs.getInt("pref_sessions_since_last_update", 0)
        mPrefs.putInt("pref_sessions_since_last_update", current + 1)
    }

    /**
     * Only the UTC day of year is compared. For example, 23:50 and 00:10 UTC the next day count as
     * different days though only 20 minutes apart.
     */
    private fun isSameDay(currentTimeInMillis: Long): Boolean {
        val current = Calendar.getInstance()
        current.timeInMillis = currentTimeInMillis
        current.timeZone = TimeZone.getTimeZone("UTC")

        val startOfSession = Calendar.getInstance()
        startOfSession.timeInMillis = sessionStartTime
        startOfSession.timeZone = TimeZone.getTimeZone("UTC")

        return(current.get(Calendar.DAY_OF_YEAR) == startOfSession.get(Calendar.DAY_OF_YEAR))
    }

    override fun updateSession() {
        val sessionBaseTimeStampMillis = dateTimeProvider.getCurrentTimeMillis()
        // On the very first update this defaults to now, so the gap is 0.
        val lastActivityTime = mPrefs.getLong(
            "pref_last_activity_time",
            sessionBaseTimeStampMillis
        )

        // The gap must exceed 30 minutes. Last activity at 10:00 gives a new session at 10:31, but
        // not at exactly 10:30.
        val isNewSessionCount = !isSameDay(sessionBaseTimeStampMillis) ||
                (sessionBaseTimeStampMillis - lastActivityTime) > SESSION_TIMEOUT
        if (isNewSessionCount) {
            mPrefs.putLong(
                "pref_smd_timestamp",
                sessionBaseTimeStampMillis
            )

            sessionStartTime = sessionBaseTimeStampMillis

            sessionCount += 1

            mPrefs.putInt(
                "pref_session_count",
                sessionCount
            )

            incrementSessionsSinceLastUpdate()
        }

        // Written on every call, so each event pushes the timeout window forward.
        mPrefs.putLong(
            "pref_last_activity_time",
            sessionBaseTimeStampMillis
        )
    }

    companion object {
        private val SESSION_TIMEOUT: Long = TimeUnit.MINUTES.toMillis(30)
    }
}
