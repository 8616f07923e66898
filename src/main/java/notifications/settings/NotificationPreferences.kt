/*
 * Maps each NotificationType to a boolean stored in AppPreferences, reading and writing the same
 * key per type so a value saved by setNotificationEnabled is what isNotificationEnabled later
 * returns. NOTIFICATIONS_PERMISSIONS is the exception: it reads live state from
 * NotificationPermissionSettings and ignores writes. getNotificationSwitches bundles four of these
 * reads into an array with a fixed order.
 */
package notifications.settings

import app.notifications.settings.NotificationType
import app.notifications.settings.NotificationType.*
import app.notifications.settings2.NotificationPermissionSettings
import app.preferences.storage.AppPreferences

class NotificationPreferences(
    private val prefsManager: AppPreferences,
    private val notificationPermissionSettings: NotificationPermissionSettings,
) {
    /**
     * The when is used as a value and covers every enum constant plus null, so adding a
     * NotificationType forces a new branch here; a null type reads as disabled.
     */
    fun isNotificationEnabled(type: NotificationType?): Boolean {
        return when (type) {
            CONTENT_NEWS_AUTHOR -> {
                prefsManager.getBoolean("author_alert_notification_sound", true)
            }
            WEBINARS -> {
                prefsManager.getBoolean("webinars_alert_notification_sound", true)
            }
            ECONOMIC_EVENTS -> {
                prefsManager.getBoolean("economic_event_alert_notification_sound", true)
            }
            INSTRUMENT_ALERTS -> {
                prefsManager.getBoolean("instrument_alert_notification_sound", true)
            }
            WATCHLIST_ALERTS -> {
                prefsManager.getBoolean("pref_notification_is_show_watchlist_alerts", true)
            }
            EARNINGS_REPORTS -> {
                prefsManager.getBoolean("pref_notification_is_show_earnings_reports", true)
            }
            BREAKING_NEWS -> {
                prefsManager.getBoolean("pref_notification_is_show_breaking_news", true)
            }
            ECONOMIC_EVENTS_SELECTED -> {
                prefsManager.getBoolean("pref_notification_is_show_economic_events", true)
            }
            // Defaults differ: the eight types above read as enabled when nothing is stored, while
            // this and the next two content types read as disabled until explicitly set.
            CONTENT_PRO_BREAKING_NEWS -> {
                prefsManager.getBoolean("alert_notification_pro_breaking_news", false)
            }
            CONTENT_PRO_WATCHLIST_NEWS -> {
                prefsManager.getBoolean("alert_notification_pro_watch_list_news", false)
            }
            CONTENT_WATCHLIST_NEWS -> {
                prefsManager.getBoolean("alert_notification_watch_list_news", false)
            }
            NOTIFICATIONS_PERMISSIONS -> {
                notificationPermissionSettings.areNotificationsEnabled()
            }
            null -> false
        }
    }

    /**
     * Each key here must match its counterpart in isNotificationEnabled exactly, or a saved value
     * would never be read back.
     */
    fun setNotificationEnabled(type: NotificationType, state: Boolean) {
        when (type) {
            CONTENT_NEWS_AUTHOR -> prefsManager.putBoolean("author_alert_notification_sound", state)
            WEBINARS -> prefsManager.putBoolean("webinars_alert_notification_sound", state)
            ECONOMIC_EVENTS -> prefsManager.putBoolean("economic_event_alert_notification_sound", state)
            INSTRUMENT_ALERTS -> prefsManager.putBoolean("instrument_alert_notification_sound", state)
            WATCHLIST_ALERTS -> prefsManager.putBoolean("pref_notification_is_show_watchlist_alerts", state)
            EARNINGS_REPORTS -> prefsManager.putBoolean("pref_notification_is_show_earnings_reports", state)
            BREAKING_NEWS -> prefsManager.putBoolean("pref_notification_is_show_breaking_news", state)
            ECONOMIC_EVENTS_SELECTED -> prefsManager.putBoolean("pref_notification_is_show_economic_events", state)
            CONTENT_PRO_BREAKING_NEWS -> prefsManager.putBoolean("alert_notification_pro_breaking_news", state)
            CONTENT_PRO_WATCHLIST_NEWS -> prefsManager.putBoolean("alert_notification_pro_watch_list_news", state)
            CONTENT_WATCHLIST_NEWS -> prefsManager.putBoolean("alert_notification_watch_list_news", state)
            // Reads of this type still reflect the system setting, so the state passed in has no
            // effect on them.
            NOTIFICATIONS_PERMISSIONS -> {
                // no settings for NOTIFICATIONS_PERMISSIONS
            }
        }
    }

    /**
     * The index order is fixed: 0 breaking news, 1 selected economic events, 2 earnings reports, 3
     * watchlist alerts; callers that index the array rely on it.
     */
    fun getNotificationSwitches(): BooleanArray {
        // The true initializer is overwritten by the four assignments below, so it never reaches
        // the caller.
        val result = BooleanArray(4) { true }
        result[0] = isNotificationEnabled(BREAKING_NEWS)
        result[1] = isNotificationEnabled(ECONOMIC_EVENTS_SELECTED)
        result[2] = isNotificationEnabled(EARNINGS_REPORTS)
        result[3] = isNotificationEnabled(WATCHLIST_ALERTS)

        return result
    }
}
