/*
 * Enables Amazon ads only on a beta build whose stored preference flag is set, and the flag
 * defaults to off.
 */
package ads2

import app.monitoring.AppInfo
import app.preferences.storage.AppPreferences

class AmazonAdsPolicy(
    private val prefsManager: AppPreferences,
    private val appBuildData: AppInfo
) {
    fun isAmazonAdsEnabled(): Boolean {
        return appBuildData.isBetaBuild && prefsManager.getBoolean(
            "pref_enable_amazon_ads",
            false
        )
    }
}
