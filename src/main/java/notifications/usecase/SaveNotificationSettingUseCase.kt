package notifications.usecase

import app.monitoring.Result
import app.notifications.settings.NotificationType
import notifications.settings.NotificationPreferences
import notifications.settings.NotificationSettingsRepository

internal class SaveNotificationSettingUseCase(
    private val localRepository: NotificationPreferences,
    private val repository: NotificationSettingsRepository
) {
    suspend fun execute(
        type: NotificationType,
        state: Boolean
    ): Result<Unit> {
        // Only the one changed type is sent. The local value is saved only once the server has it.
        val response = repository.setNotificationSettings(hashMapOf(type.serverKey to state))
        if (response is Result.Failure) return Result.Failure(response.error)
        localRepository.setNotificationEnabled(type, state)
        return Result.Success(Unit)
    }
}
