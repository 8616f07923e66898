package app.notifications.settings

/** Opens the notification settings screen. */
interface NotificationSettingsRouter {
    fun open()
}
