/*
 * Decides whether watchlist analysis is offered. The remote flag must be on, the user must be PRO,
 * and language tracking must be off. The getter re-checks all three on every read, stopping at the
 * first false.
 */
package app.portfolio.usecase

import app.edition2.LanguageSettings
import user.UserState
import user.UserType
import user.isUserType
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

internal class WatchlistAnalysisGate(
    private val remoteConfigRepository: SettingValueReader,
    private val languageManager: LanguageSettings,
    private val userState: UserState,
) {
    val isAvailable: Boolean
        get() = remoteConfigRepository.getBoolean(RemoteConfigKey.PRO_WATCHLIST_ANALYSIS) &&
                userState.user.isUserType(UserType.PRO) &&
                !languageManager.isTrackingEnabled()
}
