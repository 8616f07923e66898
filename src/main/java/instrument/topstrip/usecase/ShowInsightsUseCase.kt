package instrument.topstrip.usecase

import app.edition2.LanguageSettings
import user.UserPurchaseSettings
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

/**
 * UseCase responsible for verify if insights available for instrument.
 *
 * @property remoteConfigRepository Remote config repository to check feature flag
 * @property languageManager Repository to verify language data
 * @property userPurchaseSettings Manager to verify user purchase information
 */
class ShowInsightsUseCase(
    private val remoteConfigRepository: SettingValueReader,
    private val languageManager: LanguageSettings,
    private val userPurchaseSettings: UserPurchaseSettings,
) {
    /**
     * Call to verify if need to show insights.
     *
     * @param isStock Flag indicating if should verify condition for stock instrument
     */
    fun shouldShowInsights(isStock: Boolean): Boolean =
        isStock &&
            !languageManager.isTrackingEnabled() &&
            userPurchaseSettings.isInsightsPurchased() &&
            remoteConfigRepository.getBoolean(RemoteConfigKey.INSTRUMENT_INSIGHTS_ENABLED)
}
