package lorlenia.providers

import app.core.GeoLocationPrefs
import app.device.DeviceIdProvider
import app.monitoring.AppInfo
import user.UserState

/**
 * The app's default request parameters as a URL query, for the trade-now links: app version, device id, OS, the
 * country code with its time when both are known, and the signed-in user's token.
 */
class DefaultHeadersProvider(
    private val appInfo: AppInfo,
    private val userState: UserState,
    private val geoLocationPrefs: GeoLocationPrefs,
    private val deviceIdProvider: DeviceIdProvider,
) {

    fun defaultQuery(): String {
        val params = mutableListOf(
            "x-app-ver=${appInfo.getVersionName()}",
            "x-udid=${deviceIdProvider.getDeviceId().replace(" ", "_")}",
            "x-os=Android",
        )
        val ccode = geoLocationPrefs.getLocation()
        val ccodeTime = geoLocationPrefs.getReceivedTimeStamp()
        if (ccode != null && ccodeTime != null) {
            params += listOf("ccode=$ccode", "ccode_time=$ccodeTime")
        }
        userState.user.value?.let { params += "x-token=${it.token}" }
        return params.joinToString("&")
    }
}
