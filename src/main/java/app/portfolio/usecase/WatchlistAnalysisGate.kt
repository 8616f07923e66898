package app.portfolio.usecase

import app.edition2.LanguageSettings
import app.user.UserState
import app.user.UserType
import app.user.isOfUserType
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

internal class WatchlistAnalysisGate(
    private val remoteConfigRepository: SettingValueReader,
    private val languageManager: LanguageSettings,
    private val userState: UserState,
) {
    /**
     * A getter, so remote config, user type and tracking setting are read again on every access.
     */
    val isAvailable: Boolean
        get() = remoteConfigRepository.getBoolean(RemoteConfigKey.PRO_WATCHLIST_ANALYSIS) &&
                userState.user.isOfUserType(UserType.PRO) &&
                !languageManager.isTrackingEnabled()
}
