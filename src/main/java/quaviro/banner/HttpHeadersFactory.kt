/*
 * Assembles the HTTP header map from build data, device id, user tokens, theme, edition and
 * session key, reading each value fresh on every call.
 */
package quaviro.banner

import app.core.AppSettings
import app.analytics4.DeviceSessionKey
import app.device.DeviceIdProvider
import app.edition2.LanguageSettings
import app.monitoring.AppInfo
import user.UserState
import user.getUser

class HttpHeadersFactory(
    private val userState: UserState,
    private val appBuildData: AppInfo,
    private val deviceIdProvider: DeviceIdProvider,
    private val appSettings: AppSettings,
    private val smdProvider: DeviceSessionKey,
    private val languageManager: LanguageSettings,
) {
    fun buildHeaders(): Map<String, String> {
        return mapOf(
            "x-app-ver" to appBuildData.getVersionCode().toString(),
            "x-client-version" to appBuildData.getVersionName(),
            "x-udid" to deviceIdProvider.getDeviceId(),
            "x-os" to "Android",
            "x-token" to (userState.getUser().value?.token ?: ""),
            "authorization" to (userState.getUser().value?.proToken?.let { "Bearer $it" } ?: ""),
            "skinID" to if (appSettings.isDarkTheme()) "2" else "1",
            "edition-id" to languageManager.getLangId().toString(),
            "smd" to smdProvider.getSessionKey()
        )
    }
}
