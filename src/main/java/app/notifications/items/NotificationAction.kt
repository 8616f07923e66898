/*
 * Declares two singleton actions: opening the device notification settings, or opening the Pro
 * landing page.
 */
package app.notifications.items

sealed interface NotificationAction {
    data object OpenDeviceNotificationSettings : NotificationAction
    data object OpenProLandingPage : NotificationAction
}
