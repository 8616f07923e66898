/*
 * Heading item in the notification list that carries only its title text.
 */
package app.notifications.items

data class NotificationTitleItem(
    val title: String,
) : NotificationItemBase()
