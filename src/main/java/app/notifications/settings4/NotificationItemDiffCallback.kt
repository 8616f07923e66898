/*
 * Tells DiffUtil which rows of the notification settings list are the same item and whether they
 * need rebinding. Items of different classes never match. Titles match by text, switches by
 * notification type, and the sign-in row matches any other sign-in row.
 */
package app.notifications.settings4

import androidx.recyclerview.widget.DiffUtil
import app.notifications.items.NotificationItemBase
import app.notifications.items.NotificationSignInItem
import app.notifications.items.NotificationSwitchItem
import app.notifications.items.NotificationTitleItem
import app.notifications.settings.NotificationType

class NotificationItemDiffCallback : DiffUtil.ItemCallback<NotificationItemBase>() {
    override fun areItemsTheSame(oldItem: NotificationItemBase, newItem: NotificationItemBase): Boolean {
        return if (oldItem.javaClass != newItem.javaClass) {
            false
        } else {
            // This when is used as an expression with no else, so it must list every subtype of
            // NotificationItemBase. A new item type has to be added here.
            when (oldItem) {
                is NotificationTitleItem -> oldItem.title == (newItem as NotificationTitleItem).title
                is NotificationSwitchItem -> oldItem.type == (newItem as NotificationSwitchItem).type
                is NotificationSignInItem -> true
            }
        }
    }

    override fun areContentsTheSame(oldItem: NotificationItemBase, newItem: NotificationItemBase): Boolean {
        return when {
            oldItem.javaClass != newItem.javaClass -> {
                false
            }
            // A switch whose title, icon or description changes while its value stays the same is
            // not rebound.
            oldItem is NotificationSwitchItem -> {
                // The permissions item is always treated as changed; other switches only when their value changes
                oldItem.type != NotificationType.NOTIFICATIONS_PERMISSIONS && oldItem.notificationSettingValue == (newItem as NotificationSwitchItem).notificationSettingValue
            }
            else -> {
                // A changed title never reaches this point as an update, because areItemsTheSame
                // already treats it as a different item.
                true
            }
        }
    }
}
