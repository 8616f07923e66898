/*
 * Builds a flat string map of device, session, app, theme and ad-testing values by reading each
 * injected reader in turn. Two entries come from private helpers: adGroup draws a random bucket,
 * and sessionCounterBin lists the ranges that match the session count. A fresh map is built on
 * every buildParams call, so the ad group is drawn again each time.
 */
package analytics2

import app.analytics4.DeviceSessionKey
import app.analytics4.SessionManager
import app.core.AppSettings
import app.edition2.LanguageSettings
import app.format.isNotNullOrEmpty
import app.monitoring.AppInfo
import app.monitoring.SessionTracker
import app.preferences.storage.AppPreferences
import app.resources3.StringResourceProvider
import app.util3.RandomNumbers
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import com.quaterex.investing.services.ads.AdsStyleIds
import app.deviceid.DeviceIdProvider
import kotlin.math.floor
import network.state.ConnectivityChecker

class GeneralParams(
    private val prefsManager: AppPreferences,
    private val smdProvider: DeviceSessionKey,
    private val sessionManager: SessionManager,
    private val remoteConfigRepository: SettingValueReader,
    private val languageManager: LanguageSettings,
    private val appSettings: AppSettings,
    private val deviceIdProvider: DeviceIdProvider,
    private val resourcesProvider: StringResourceProvider,
    private val analyticsManager: SessionTracker,
    private val appBuildData: AppInfo,
    private val randomDataProvider: RandomNumbers,
    private val networkConnectionType: ConnectivityChecker
) {

    /**
     * Keys with no stored value are still present with an empty string, as CID, ADID and adid_test
     * are. ManufacturerDeal is the exception and is left out. The ADID preference key is itself
     * looked up from a string resource.
     */
    fun buildParams(): Map<String, String> {

        val params = mutableMapOf<String, String>()

        // ManufactureDeal
        if (prefsManager.getString("DfpTag", null).isNotNullOrEmpty())
            // The tag is read once with a null default for the check, then again with an empty
            // default for the value. A missing or empty tag therefore leaves ManufacturerDeal out
            // instead of sending it blank.
            params["ManufacturerDeal"] =
                prefsManager.getString("DfpTag", "").orEmpty()

        // in_app_variant
        params["in_app_variant"] = remoteConfigRepository.getString(
            RemoteConfigKey.ADS_TEST_VARIANTS
        )
        // ad_group
        params["ad_group"] = adGroup()

        // skin
        params["skin"] = if (appSettings.isDarkTheme()) "Dark" else "Light"

        // CID
        params["CID"] = analyticsManager.getSessionId().orEmpty()

        // Always on
        params["Always_On"] = if (prefsManager.getBoolean("pref_is_always_on", false))
            "Enabled"
        else
            "Disabled"

        // ADID
        params["ADID"] =
            prefsManager.getString(resourcesProvider.getString(AdsStyleIds.styleResId), "").orEmpty()

        // adid_test
        params["adid_test"] = prefsManager.getString("adid_test", "").orEmpty()

        // edition_id
        params["edition_id"] = languageManager.getLangId().toString()

        // smd
        params["smd"] = smdProvider.getSessionKey()

        // UDID
        params["udid"] = deviceIdProvider.getDeviceId()

        // session_number
        params["session_number"] = sessionManager.getSessionCount().toString()

        // session_counter_bin
        params["session_counter_bin"] =
            sessionCounterBin(sessionManager.getSessionCount())

        // Build_ID
        params["Build_ID"] = appBuildData.getVersionCode().toString()

        // app_version
        params["app_version"] = appBuildData.getVersionName()

        params["vpn_active"] = networkConnectionType.isVpnActive().toString()

        return params
    }

    /**
     * Returns a randomly chosen ad group.
     */
    private fun adGroup(): String {
        // Draws an integer n and scales it to a fraction, so n = 5 gives 0.05.
        val randomNum = randomDataProvider.nextIntInRange(0, 98)
        val percentage = randomNum.toDouble() / 100

        // An n from 0 to 8 gives "ad_ex n", for example 5 gives "ad_ex 5". An n of 9 gives 0.09,
        // which is not below 0.09, so it falls into "ad_bc". Any larger n gives "ad_opt".
        return when {
            // floor(percentage * 100) turns the fraction back into the drawn integer to build the
            // label.
            percentage < 0.09 -> "ad_ex ${floor(percentage * 100).toInt()}"
            percentage < 0.1 -> "ad_bc"
            else -> "ad_opt"
        }
    }

    /**
     * Lists, as a bracketed comma-separated string, every session counter range
     * that contains the given session count.
     */
    private fun sessionCounterBin(sessionCount: Int): String {
        // The ranges overlap, so one count usually lands in several bins. Labels are appended in
        // the order of the checks below, not in numeric order.
        val sessionCountersRanges = mutableListOf<String>()

        // 0-8
        if (sessionCount in 0..8) {
            sessionCountersRanges.add("'0-8'")
        }
        //0-50
        if (sessionCount in 0..50) {
            sessionCountersRanges.add("'0-50'")
        }

        //9-50
        if (sessionCount in 9..50) {
            sessionCountersRanges.add("'9-50'")
        }

        //51-100
        if (sessionCount in 51..100) {
            sessionCountersRanges.add("'51-100'")
        }

        //101-200
        if (sessionCount in 101..200) {
            sessionCountersRanges.add("'101-200'")
        }

        //0-100
        if (sessionCount in 0..100) {
            sessionCountersRanges.add("'0-100'")
        }
        //0-150
        if (sessionCount in 0..150) {
            sessionCountersRanges.add("'0-150'")
        }
        //100+
        if (sessionCount > 100) {
            // The check is strictly greater, so 100 itself falls only in the bounded ranges that
            // contain it.
            sessionCountersRanges.add("'100+'")
        }
        //0-200
        if (sessionCount in 0..200) {
            sessionCountersRanges.add("'0-200'")
        }
        //0-250
        if (sessionCount in 0..250) {
            sessionCountersRanges.add("'0-250'")
        }
        //9+
        if (sessionCount > 9) {
            sessionCountersRanges.add("'9+'")
        }
        //200+
        if (sessionCount > 200) {
            sessionCountersRanges.add("'200+'")
        }
        // For example, 50 yields ['0-50','9-50','0-100','0-150','0-200','0-250','9+'], while a
        // negative count matches nothing and yields [].
        return "[${sessionCountersRanges.joinToString(",")}]"
    }
}
