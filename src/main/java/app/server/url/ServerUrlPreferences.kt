/*
 * Resolves a server URL for each AppUrlType, letting a stored preference override the build-time
 * default, and stores such overrides.
 */
package app.server.url

import app.monitoring.AppInfo
import app.preferences.storage.AppPreferences
import app.url.AppUrlProvider
import app.url.AppUrlType

class ServerUrlPreferences(private val prefsManager: AppPreferences,
                           private val appBuildData: AppInfo) : AppUrlProvider {

    /**
     * For example, NEW_API maps to pref_key_server_url_NEW_API, so renaming an enum constant
     * leaves its saved URL unreachable.
     */
    private fun buildPrefKey(type: AppUrlType) = "pref_key_server_url_" + type.name

    //Initial server URLs
    private fun defaultServerUrl(type: AppUrlType) = when (type) {
        AppUrlType.APP_API -> appBuildData.baseUrl
        AppUrlType.NEW_API -> appBuildData.newApiUrl
        AppUrlType.PRO_API -> appBuildData.proHostname
        AppUrlType.SOCKET_API -> appBuildData.callToActionSourceUrl
    }

    override fun getServerUrl(type: AppUrlType): String {
        val defaultServerUrl = defaultServerUrl(type)
        // Falls back to the default when the stored value is null or empty, so saving an empty
        // string restores the default.
        return prefsManager.getString(buildPrefKey(type), defaultServerUrl)
                ?.takeIf { it.isNotEmpty() } ?: defaultServerUrl
    }

    override fun saveServerUrl(url: String, type: AppUrlType) {
        prefsManager.putString(buildPrefKey(type), url)
        prefsManager.commit()
    }
}
