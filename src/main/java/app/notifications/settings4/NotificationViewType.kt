/*
 * Lists the row kinds of the notification settings list. Their ordinals serve as adapter view type
 * codes.
 */
package app.notifications.settings4

internal enum class NotificationViewType {
    TITLE, SWITCH, SIGN_IN
}
