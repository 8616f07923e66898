/*
 * Decides whether a "last hit" should be sent by comparing a stored timestamp string with the
 * current time. shouldSendLastHit reads the stored value, gets the whole days elapsed from
 * calculateTimeDiffDays, and then overwrites the stored value with now through saveCurrentDate on
 * both branches. A call therefore changes state: a second call right after the first returns
 * false.
 */
package com.quaterex.investing.data.network.component

import app.format.isNotNullOrEmpty
import logging.Logger
import app.preferences.storage.AppPreferences
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class LastHitComponent(val prefsManager: AppPreferences) {

    /**
     * Parses and formats in the device's default time zone, using US locale digits.
     */
    private val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)

    /**
     * Returns true only when a value is stored and more than 7 whole days have passed, so 8 days
     * gives true and exactly 7 gives false. A first call, with nothing stored, returns false.
     */
    fun shouldSendLastHit(): Boolean {
        val lastHitString = prefsManager.getString(PREF_LAST_HIT, null)
        var shouldSend = false
        if (lastHitString.isNotNullOrEmpty()) {
            val noActivityPeriod = calculateTimeDiffDays(lastHitString)
            if (noActivityPeriod > NO_ACTIVITY_THRESHOLD_DAYS) {
                shouldSend = true
            }
            saveCurrentDate()
        } else {
            saveCurrentDate()
        }

        return shouldSend
    }

    /**
     * Days are truncated, so 7 days 23 hours converts to 7. A string that fails to parse gives
     * Long.MAX_VALUE, which makes the caller send.
     */
    private fun calculateTimeDiffDays(lastHitSent: String?): Long {
        return try {
            val date = dateFormat.parse(lastHitSent)
            val diff = System.currentTimeMillis() - date.time
            TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        } catch (e: ParseException) {
            Logger.error(e)
            Long.MAX_VALUE
        }
    }

    private fun saveCurrentDate() {
        prefsManager.putString(PREF_LAST_HIT, dateFormat.format(Date()))
    }

    companion object {

        private const val PREF_LAST_HIT = "\"last_hit\""
        private const val DATE_FORMAT = "yyyy/MM/dd HH:mm:ss"
        private const val NO_ACTIVITY_THRESHOLD_DAYS = 7
    }

}
