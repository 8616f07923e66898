/*
 * Persists whether the basic banner is expanded as a boolean in AppPreferences under a single key.
 */
package app.news.prefs

import app.preferences.storage.AppPreferences

class BasicBannerPreferences(private val prefs: AppPreferences) {

    /**
     * With nothing stored yet, the banner counts as expanded.
     */
    fun isBannerExpanded(): Boolean = prefs.getBoolean(EXPANDABLE_BANNER_STATE, true)

    fun setBannerExpanded(isExpanded: Boolean) = prefs.putBoolean(EXPANDABLE_BANNER_STATE, isExpanded)

    companion object {
        private const val EXPANDABLE_BANNER_STATE = "basic_banner_expandable_state"
    }
}
