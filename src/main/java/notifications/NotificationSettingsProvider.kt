/*
 * Builds the flat list of rows for the notification settings screen. buildSettingsItems always
 * starts with the permission switch. Only when the system reports notifications enabled does it
 * append the alert, news and watchlist sections, each headed by a title row. A switch's starting
 * state comes from the locally stored preference for its NotificationType, and pro-only switches
 * also require the PRO user type. Row visibility depends on login state, the Play Store build
 * check and the remote PUSH_NOTIFICATION_SETTINGS_NEW flag, all read on every call, so the screen
 * reflects changes only once the list is rebuilt.
 */
package notifications

import app.monitoring.AppInfo
import app.notifications.items.NotificationItemBase
import app.notifications.items.NotificationSignInItem
import app.notifications.items.NotificationSwitchItem
import app.notifications.items.NotificationTitleItem
import app.notifications.settings.NotificationType
import app.notifications.settings2.NotificationPermissionSettings
import app.resources.ImageResources
import user.UserState
import user.UserType
import user.isUserType
import common.experiments.StringResourceProvider
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import notifications.settings.NotificationPreferences

/**
 * The class keeps no state of its own, and every list is recomputed from the injected sources on
 * each call.
 */
class NotificationSettingsProvider(
    private val meta: StringResourceProvider,
    private val buildData: AppInfo,
    private val userManager: UserState,
    private val notificationSettingsLocalRepository: NotificationPreferences,
    private val remoteConfigRepository: SettingValueReader,
    private val notificationPermissionSettings: NotificationPermissionSettings
) {

    /**
     * This switch shows the live system permission rather than a stored preference, so toggling it
     * elsewhere shows up on the next rebuild.
     */
    private fun permissionItems(): List<NotificationItemBase> {
        return buildList {
            add(
                NotificationSwitchItem(
                    title = meta.getStringByKey("allow_notifications"),
                    notificationSettingValue = notificationPermissionSettings.areNotificationsEnabled(),
                    type = NotificationType.NOTIFICATIONS_PERMISSIONS
                )
            )
        }
    }

    /**
     * Rows come in this order: title, pro breaking news, earnings, economic events, breaking news,
     * webinars. For example, a logged-out user on a Play Store build gets three rows: the title,
     * economic events and breaking news.
     */
    private fun newsItems(): List<NotificationItemBase> {
        return buildList {
            add(
                NotificationTitleItem(
                    title = meta.getStringByKey("push_settings_editors_picks_title"),
                )
            )

            // This row needs both the remote flag and a logged-in user. Its switch shows on only
            // when the user is PRO and the stored preference is enabled, so a non-PRO user always
            // sees it off.
            if (remoteConfigRepository.getBoolean(RemoteConfigKey.PUSH_NOTIFICATION_SETTINGS_NEW) && userManager.isLoggedIn()) {
                add(
                    NotificationSwitchItem(
                        title = meta.getStringByKey("si_push_pro_breaking_news"),
                        description = meta.getStringByKey("si_push_pro_breaking_news_description"),
                        notificationSettingValue = userManager.user.isUserType(UserType.PRO) &&

                                notificationSettingsLocalRepository.isNotificationEnabled(
                                    NotificationType.CONTENT_PRO_BREAKING_NEWS
                                ),
                        NotificationType.CONTENT_PRO_BREAKING_NEWS,
                        iconRes = ImageResources.placeholderImage
                    )
                )
            }

            // Earnings reports are left out of Play Store builds.
            if (!buildData.isPlayStoreBuild()) {
                add(
                    NotificationSwitchItem(
                        title = meta.getStringByKey("push_earnings_reports_title"),
                        description = meta.getStringByKey("push_settings_earnings_reports_text"),
                        notificationSettingValue = notificationSettingsLocalRepository.isNotificationEnabled(
                            NotificationType.EARNINGS_REPORTS
                        ),
                        type = NotificationType.EARNINGS_REPORTS
                    )
                )
            }

            add(
                NotificationSwitchItem(
                    title = meta.getStringByKey("push_econ_events_title"),
                    description = meta.getStringByKey("push_settings_econ_events_text"),
                    notificationSettingValue = notificationSettingsLocalRepository.isNotificationEnabled(
                        NotificationType.ECONOMIC_EVENTS
                    ),
                    type = NotificationType.ECONOMIC_EVENTS
                )
            )

            add(
                NotificationSwitchItem(
                    title = meta.getStringByKey("push_breaking_news_title"),
                    description = meta.getStringByKey("push_settings_breaking_news_text"),
                    notificationSettingValue = notificationSettingsLocalRepository.isNotificationEnabled(
                        NotificationType.BREAKING_NEWS
                    ),
                    type = NotificationType.BREAKING_NEWS
                )
            )

            // Webinars are offered only to logged-in users.
            if (userManager.isLoggedIn()) {
                add(
                    NotificationSwitchItem(
                        title = meta.getStringByKey("push_webinars_title"),
                        description = meta.getStringByKey("push_settings_webinars_text"),
                        notificationSettingValue = notificationSettingsLocalRepository.isNotificationEnabled(
                            NotificationType.WEBINARS
                        ),
                        type = NotificationType.WEBINARS
                    )
                )
            }

        }
    }

    /**
     * A logged-out user gets exactly the title and the sign-in row, because authorAlertItems
     * returns nothing without login. A logged-in user gets the title followed by two or three
     * switches.
     */
    private fun alertItems(): List<NotificationItemBase> {
        return buildList {
            add(
                NotificationTitleItem(
                    title = meta.getStringByKey("push_my_alerts_title")
                )
            )

            if (!userManager.isLoggedIn()) {
                add(NotificationSignInItem)
            }

            addAll(authorAlertItems())
        }
    }

    /**
     * Every row here needs login, and the author row also needs a non-Play Store build. A
     * logged-in Play Store user therefore gets two rows: selected economic events and instrument
     * alerts.
     */
    private fun authorAlertItems(): List<NotificationItemBase> {
        return buildList {
            if (userManager.isLoggedIn()) {
                if (!buildData.isPlayStoreBuild()) {
                    add(
                        NotificationSwitchItem(
                            title = meta.getStringByKey("push_authors_title"),
                            description = meta.getStringByKey("push_settings_author_text"),
                            notificationSettingValue = notificationSettingsLocalRepository.isNotificationEnabled(
                                NotificationType.CONTENT_NEWS_AUTHOR
                            ),
                            type = NotificationType.CONTENT_NEWS_AUTHOR
                        )
                    )
                }

                // This row reuses the news section's economic-events title but stores its value
                // under ECONOMIC_EVENTS_SELECTED. The two rows with the same title are therefore
                // separate preferences.
                add(
                    NotificationSwitchItem(
                        title = meta.getStringByKey("push_econ_events_title"),
                        description = meta.getStringByKey("push_settings_econ_events_alerts_text"),
                        notificationSettingValue = notificationSettingsLocalRepository.isNotificationEnabled(
                            NotificationType.ECONOMIC_EVENTS_SELECTED
                        ),
                        type = NotificationType.ECONOMIC_EVENTS_SELECTED
                    )
                )

                add(
                    NotificationSwitchItem(
                        title = meta.getStringByKey("push_instr_alerts_title"),
                        description = meta.getStringByKey("push_settings_inst_alerts_text"),
                        notificationSettingValue = notificationSettingsLocalRepository.isNotificationEnabled(
                            NotificationType.INSTRUMENT_ALERTS
                        ),
                        type = NotificationType.INSTRUMENT_ALERTS
                    )
                )
            }
        }
    }

    private fun watchlistItems(): List<NotificationItemBase> {
        return buildList {
            add(NotificationTitleItem(title = meta.getStringByKey(key = "push_my_wls_title")))

            // Both watchlist news rows depend on the remote flag and login, but only the first one
            // also requires the PRO user type for its switch state.
            if (remoteConfigRepository.getBoolean(RemoteConfigKey.PUSH_NOTIFICATION_SETTINGS_NEW) && userManager.isLoggedIn()) {
                add(
                    NotificationSwitchItem(
                        title = meta.getStringByKey("si_push_pro_watchlist_news"),
                        description = meta.getStringByKey("si_push_pro_watchlist_news_description"),
                        notificationSettingValue = userManager.user.isUserType(UserType.PRO) &&

                                notificationSettingsLocalRepository.isNotificationEnabled(
                                    NotificationType.CONTENT_PRO_WATCHLIST_NEWS
                                ),
                        NotificationType.CONTENT_PRO_WATCHLIST_NEWS,
                        iconRes = ImageResources.placeholderImage
                    )
                )

                add(
                    NotificationSwitchItem(
                        title = meta.getStringByKey("si_push_watchlist_news"),
                        description = meta.getStringByKey("si_push_watchlist_news_description"),
                        notificationSettingValue = notificationSettingsLocalRepository.isNotificationEnabled(
                            NotificationType.CONTENT_WATCHLIST_NEWS
                        ),
                        type = NotificationType.CONTENT_WATCHLIST_NEWS
                    )
                )
            }

            // The price notifications row is added for every user, logged in or not, so the
            // watchlist section always has at least the title and this switch.
            add(
                NotificationSwitchItem(
                    title = meta.getStringByKey("push_settings_price_notifications_title"),
                    description = meta.getStringByKey("push_settings_price_notifications_text"),
                    notificationSettingValue = notificationSettingsLocalRepository.isNotificationEnabled(
                        NotificationType.WATCHLIST_ALERTS
                    ),
                    type = NotificationType.WATCHLIST_ALERTS
                )
            )
        }
    }

    /**
     * Public entry point for the screen, returning a new list on each call.
     */
    fun buildSettingsItems(): List<NotificationItemBase> {
        return buildList {
            addAll(permissionItems())
            val isAllowed = notificationPermissionSettings.areNotificationsEnabled()
            // With the permission off, the result is just the permission switch. With it on, the
            // sections follow in the order alerts, news, watchlist, which is not the order in
            // which their builders are declared.
            if (isAllowed) {
                addAll(alertItems())
                addAll(newsItems())
                addAll(watchlistItems())
            }
        }

    }
}
