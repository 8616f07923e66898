/*
 * Answers notification settings queries from four sources: the system permission state for the
 * overall switch, local preferences for synchronous per-type reads, a remote repository for
 * suspending per-type reads and writes, and a load use case for resetting.
 */
package app.notifications.settings2

import app.monitoring.Result
import app.notifications.settings.NotificationSettingsRepository as AppNotificationsSettings
import app.notifications.settings.NotificationType
import notifications.settings.NotificationPreferences
import notifications.settings.NotificationSettingsRepository
import notifications.usecase.LoadNotificationsSettingsUseCase

internal class AppNotificationsSettingsImpl(
    private val notificationPermissionSettings: NotificationPermissionSettings,
    private val notificationSettingsRepository: NotificationSettingsRepository,
    private val notificationSettingsLocalRepository: NotificationPreferences,
    private val loadNotificationsSettingsUseCase: LoadNotificationsSettingsUseCase
) : AppNotificationsSettings {

    override fun isAllEnabled(): Boolean =
        notificationPermissionSettings.areNotificationsEnabled()

    /**
     * This and isTypeEnabledNow read stored values without suspending; isTypeEnabled below asks
     * the remote repository instead and may disagree with them.
     */
    override fun getTypeStates(): BooleanArray =
        notificationSettingsLocalRepository.getNotificationSwitches()

    override fun isTypeEnabledNow(type: NotificationType): Boolean =
        notificationSettingsLocalRepository.isNotificationEnabled(type)

    override suspend fun isTypeEnabled(type: NotificationType): Boolean {
        val res = notificationSettingsRepository.getNotificationSettings()

        // Only a successful result carries the server-side settings map
        val value = if (res is Result.Success) res.value else null

        // A failure, a missing key or a null value yields false. A non-Boolean value throws a
        // ClassCastException.
        return value?.get(type.serverKey) ?: false
    }

    /**
     * Writes only the one type, as a single-entry map keyed by its serverKey, and returns the
     * repository's Result unchanged.
     */
    override suspend fun setTypeEnabled(type: NotificationType, isEnabled: Boolean): Result<Unit> =
        notificationSettingsRepository.setNotificationSettings(mapOf(type.serverKey to isEnabled))

    /**
     * Resetting is left entirely to the load use case; nothing here clears state itself.
     */
    override suspend fun resetAll() {
        loadNotificationsSettingsUseCase.execute()
    }
}
