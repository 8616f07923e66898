/*
 * Appends app, device and user query parameters to a URL. appendParams returns an empty string for
 * a null base. Otherwise it joins the base, the two tracking parameters and the string from
 * buildQueryParams, in that order. Every parameter begins with "&", so the base is expected to
 * already carry a query. Values are inserted as they are, except that spaces in the device id are
 * replaced.
 */
package app.url

import com.quaterex.investing.R
import app.metadata.MetaDataUpdatePolicy
import app.monitoring.AppInfo
import app.preferences.storage.AppPreferences
import app.resources3.StringResourceProvider
import app.deviceid.DeviceIdProvider
import app.portfolio3.AppsFlyerDetailsReader
import user.UserState
import user.getUser

class UrlParamAppender(
    private val mPrefs: AppPreferences,
    private val userManager: UserState,
    private val metaDataInfo: MetaDataUpdatePolicy,
    private val resourcesProvider: StringResourceProvider,
    private val deviceIdProvider: DeviceIdProvider,
    private val appBuildData: AppInfo,
    private val appsFlyerDetailsProvider: AppsFlyerDetailsReader
) {

    // Builds the app, device and user query parameters
    private fun buildQueryParams(): String {
        val ver = appBuildData.getVersionName()
        // Spaces become underscores, so "ab cd" is sent as "ab_cd".
        val udid = deviceIdProvider.getDeviceId().replace(" ", "_")
        val metaVer = metaDataInfo.metaDataVersion

        // Country code and its timestamp are only sent together
        val cCode = mPrefs.getString(resourcesProvider.getString(R.string.pref_app_ccode), null)
        val cCodeTime = mPrefs.getString(resourcesProvider.getString(R.string.pref_app_ccode_timestamp), null)

        // Construct query string
        var queryParams = "" +
                "&x-app-ver=$ver" +
                "&x-udid=$udid" +
                "&x-meta-ver=$metaVer" +
                "&x-os=Android"

        if (cCode != null && cCodeTime != null) {
            queryParams += "&ccode=$cCode&ccode_time=$cCodeTime"
        }

        // Auth Token handling
        val user = userManager.getUser().value
        // A null user value adds no token parameter.
        user?.let {
            queryParams += "&x-token=${it.token}"
        }

        return queryParams
    }

    fun appendParams(baseUrl: String?): String {
        return baseUrl?.let {
            val appsFlyerDetails = appsFlyerDetailsProvider.getAppsFlyerDetails()
            // Null details or fields become empty values, so null details give
            // "&apf_id=&apf_src=".
            val afTrackingId = "&apf_id=${appsFlyerDetails?.appsFlyerDeviceId.orEmpty()}&apf_src=${appsFlyerDetails?.organicFlag.orEmpty()}"
            "$it$afTrackingId${buildQueryParams()}"
        } ?: ""
    }

}
