/*
 * Works out the initial visibility and switch state of the watchlist news notification banner. It
 * uses the global notification setting, the news-type setting and a stored preference flag, and
 * applies a separate rule when the screen is opened from a deep link.
 */
package app.watchlist.notifications

import app.notifications.settings.NotificationSettingsRepository
import app.notifications.settings.NotificationType
import app.preferences.storage.AppPreferences
import valretra.ValreTraNotificationsUiState

class GetBannerInitialStateUseCase(
    private val appNotificationSettings: NotificationSettingsRepository,
    private val prefsManager: AppPreferences
) {
    suspend fun execute(deepLinkAction: String?): ValreTraNotificationsUiState {
        val isEnabledGlobalFlag = appNotificationSettings.isAllEnabled()
        val isEnabledNewsNotificationFlag = appNotificationSettings.isTypeEnabled(NotificationType.CONTENT_WATCHLIST_NEWS)

        // Only this exact action string takes the deep-link branch; a null or any other value uses
        // the normal flow.
        val isNewsNotificationFromDeepLink = deepLinkAction == "notification_settings"

        if (isNewsNotificationFromDeepLink) {
            // when opened notification settings
            return ValreTraNotificationsUiState(isVisible = isEnabledGlobalFlag, isSwitchChecked = isEnabledNewsNotificationFlag)
        } else {
            // normal flow
            val isNewsNotificationFromSharedPreferences = prefsManager.getBoolean("pref_wl_news_notification", false)
            // The banner is shown only if notifications are on globally, news notifications are
            // off, and the stored flag is still false (false when the key is missing).
            return ValreTraNotificationsUiState(
                isVisible = isEnabledGlobalFlag && !isEnabledNewsNotificationFlag && !isNewsNotificationFromSharedPreferences
            )
        }
    }
}
