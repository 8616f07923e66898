/*
 * Sealed parent of the notification list items; its subclasses must share this package and module.
 */
package app.notifications.items

sealed class NotificationItemBase
