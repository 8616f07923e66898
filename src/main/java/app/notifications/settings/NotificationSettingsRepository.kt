/*
 * Declares access to per-type notification toggles: suspending and immediate checks for one type,
 * a check across all types, a BooleanArray snapshot, a write that reports its outcome as a Result,
 * and a reset.
 */
package app.notifications.settings

import app.monitoring.Result
import app.util2.ExposedApi

/**
 * Repository for managing notification settings.
 */
interface NotificationSettingsRepository {

    suspend fun isTypeEnabled(type: NotificationType): Boolean

    @ExposedApi
    fun getTypeStates(): BooleanArray

    fun isAllEnabled(): Boolean

    @ExposedApi
    fun isTypeEnabledNow(type: NotificationType): Boolean

    suspend fun setTypeEnabled(type: NotificationType, isEnabled: Boolean): Result<Unit>

    suspend fun resetAll()


}
