/*
 * Decides whether the banner may appear on a given screen and tracks whether it has been shown.
 * isVisible requires both the policy's shouldShowBanner and the screen id appearing in a
 * comma-separated remote setting. The shown flag is loaded from preferences at construction and
 * exposed as a StateFlow. markBannerShown persists true and then pushes it to the flow.
 */
package app.banner7

import app.quaviro.banner.ScreenVisibilityProvider
import common.settings.SettingValueReader
import app.preferences.storage.AppPreferences
import kotlinx.coroutines.flow.asStateFlow

class QuaviRoBannerController(
    private val remoteConfigRepository: SettingValueReader,
    private val prefsManager: AppPreferences,               // reads/writes banner-already-shown flag
    private val getBannerVisibilityUseCase: feature.quaviro.QuaviRoBannerPolicy,
) : ScreenVisibilityProvider {

    private val bannerVisibleState = kotlinx.coroutines.flow.MutableStateFlow(
        prefsManager.getBoolean("warren_ai_banner_pref_key", false)
    )

    override val visibility: kotlinx.coroutines.flow.StateFlow<Boolean> =
        bannerVisibleState.asStateFlow()

    /** True when the current screen code is in the comma-separated banner-list config value. */
    private fun isScreenInMarketsBannerList(screenId: Int): Boolean {
        val raw = remoteConfigRepository.getString(common.settings.RemoteConfigKey.WARREN_AI_MARKETS_BANNER)
        if (raw.isBlank()) return false
        // For example, "3, 7,x" parses to [3, 7]: screen 7 matches, and non-numeric entries are
        // dropped.
        return raw.split(",").mapNotNull { it.trim().toIntOrNull() }.contains(screenId)
    }

    override fun isVisible(screenId: Int): Boolean =
        getBannerVisibilityUseCase.shouldShowBanner() && isScreenInMarketsBannerList(screenId)

    suspend fun markBannerShown() {
        prefsManager.putBoolean("warren_ai_banner_pref_key", true)
        bannerVisibleState.emit(true)
    }
}
