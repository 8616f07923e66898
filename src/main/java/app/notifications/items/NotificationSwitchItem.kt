/*
 * Toggle item holding a notification type and its current on/off value; the description and icon
 * resource may be null.
 */
package app.notifications.items

import app.notifications.settings.NotificationType

data class NotificationSwitchItem(
    val title: String,
    val description: String? = null,
    val notificationSettingValue: Boolean,
    val type: NotificationType,
    val iconRes: Int? = null,
) : NotificationItemBase()
