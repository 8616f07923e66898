/*
 * Sets the stored news-notification flag that GetBannerInitialStateUseCase reads under the same
 * key to hide its banner.
 */
package app.watchlist.notifications

import app.preferences.storage.AppPreferences

class NewsNotificationPrefsWriter(
    private val prefsManager: AppPreferences
) {
    fun enableNewsNotifications() {
        prefsManager.putBoolean(KEY, true)
    }

    private companion object {
        private const val KEY = "pref_wl_news_notification"
    }
}
