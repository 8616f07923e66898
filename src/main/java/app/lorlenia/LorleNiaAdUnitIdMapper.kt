/*
 * Picks the ad unit id for trade-now ads: beta builds without the real-ads preference use a stored
 * override or a fixed id, and all other builds keep the caller's id.
 */
package app.lorlenia

import app.monitoring.AppInfo
import app.preferences.storage.AppPreferences

/**
 * Applies preference-based and build-based overrides to the trade-now ad unit id.
 */
class LorleNiaAdUnitIdMapper(
                       private val prefsManager: AppPreferences,
                       private val appBuildData: AppInfo,
) {

    fun resolveAdUnitId(adUnitId: String): String {
        // A missing preference becomes empty, so null and empty both mean no override.
        val overrideId = prefsManager.getString("pref_tnb_ad_unit_id", null).orEmpty()
        val showRealAds = prefsManager.getBoolean("pref_show_real_ads", false)
        return when {
            appBuildData.isBetaBuild && overrideId.isEmpty() && !showRealAds -> "ca-app-pub-3940256099942544/6300978111"
            appBuildData.isBetaBuild && overrideId.isNotEmpty() && !showRealAds -> overrideId
            else -> adUnitId
        }
    }
}
