package feature.quaviro

import app.preferences.storage.AppPreferences
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class QuaviRoBannerPolicy(
    private val remoteConfigRepository: SettingValueReader,
    private val prefsManager: AppPreferences,
) {
    /**
     * `true` when the remote flag is enabled and the banner has not been dismissed.
     */
    fun shouldShowBanner(): Boolean {
        // True here means the feature is enabled. Both this and a missing dismissal are needed to
        // show the banner.
        val killSwitchOn = remoteConfigRepository.getBoolean(RemoteConfigKey.WARREN_AI_ENABLED)
        // Defaults to false, so the banner shows until this pref is written.
        val dismissed = prefsManager.getBoolean("warren_ai_banner_pref_key", false)
        return killSwitchOn && !dismissed
    }
}
