/*
 * Copies the server's on/off notification settings into local preferences for a logged-in user and
 * returns a Result. A logged-out user gets Success with no request made.
 */
package notifications.usecase

import app.monitoring.Result
import app.notifications.settings.NotificationType
import notifications.settings.NotificationPreferences
import notifications.settings.NotificationSettingsRepository
import user.UserState

internal class LoadNotificationsSettingsUseCase(
    private val localRepository: NotificationPreferences,
    private val repository: NotificationSettingsRepository,
    private val userManager: UserState
) {
    suspend fun execute(): Result<Unit> {
        if (userManager.isLoggedIn()) {
            when (val response = repository.getNotificationSettings()) {
                is Result.Success -> {
                    NotificationType.entries.forEach { type ->
                        if (response.value.containsKey(type.serverKey)) {
                            localRepository.setNotificationEnabled(
                                type,
                                response.value[type.serverKey] ?: false
                            )
                        }
                    }
                    return Result.Success(Unit)
                }

                is Result.Failure -> return Result.Failure(response.error)
            }
        } else {
            return Result.Success(Unit)
        }
    }
}
