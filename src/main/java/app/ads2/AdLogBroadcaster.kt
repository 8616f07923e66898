/*
 * Formats an ad request's unit id and parameters into a bordered text block, writes it to the
 * logger and broadcasts it; does nothing while the ads-log setting is off.
 */
package app.ads2

import android.content.Context
import android.content.Intent
import app.logs.prefs.AdsLogPrefs
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import logging.Logger

class AdLogBroadcaster(private val adsLogsSettingsRepository: AdsLogPrefs, private val context: Context) {

    fun logAdRequest(adUnitId: String, params: Map<String, String>) {
        if (!adsLogsSettingsRepository.isAdsLogsEnabled()) return

        val log = buildString {
            append("\n**********************************")
            append("\n")
            append("AdUnitId: $adUnitId")
            append("\n**********************************")
            append("\n")
            append("AdParams:")
            for ((key, value) in params) {
                append("\n$key - $value")
            }
        }

        Logger.log(log)

        // The broadcast stays inside this app's process; a receiver must register for the
        // get_dfp_log action and read the log extra.
        Intent("get_dfp_log").apply {
            putExtra("log", log)
            LocalBroadcastManager.getInstance(context).sendBroadcast(this)
        }
    }
}
