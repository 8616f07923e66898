/*
 * Supplies the interstitial ad unit id, reading it from the string resource source again on every
 * access of title.
 */
package ads

import app.monitoring.AppInfo
import app.preferences.storage.AppPreferences
import com.quaterex.investing.R
import common.experiments.StringResourceSource

class AdMobInterstitialTitleProvider(
    private val metadata: StringResourceSource,
    private val prefsManager: AppPreferences,
    private val appBuildData: AppInfo,
) {
    val title get() = metadata.getStringForAdUnit(R.string.adm_ads_unit_interstitial)
}
