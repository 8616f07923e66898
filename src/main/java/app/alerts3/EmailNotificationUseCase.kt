package app.alerts3

/**
 * Whether new alerts start with email delivery: the user's email-notification setting.
 */
class EmailNotificationUseCase(private val prefs: EmailNotificationPrefs) {

    fun isEnabled(): Boolean = prefs.isEmailNotificationEnabled()
}
