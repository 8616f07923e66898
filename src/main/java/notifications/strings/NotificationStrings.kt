package notifications.strings

import app.content.Term

object NotificationStrings {
    val allowNotificationsTitle: Term = Term("title_allow_notifications")
    val notificationsDisabledMessage: Term = Term("mobile app_notifications_disabled_ios")
    val enableAlertsText: Term = Term("alerts_notification_pop_up_enable")
    /**
     * This key is the literal word, unlike the snake_case keys above.
     */
    val cancelText: Term = Term("Cancel")
}
