/*
 * Assembles the settings screen list in display order: a preferences category and its items, then
 * an about category and its items, then the debug items from the config. Most entries are fixed
 * objects taken from SettingsItemsConfig. A few are added only when a condition holds, read from
 * dark mode, app settings, consent storage, remote config and user state. The list is rebuilt on
 * every call, so it reflects those conditions at the time of the call.
 */
package settings.factory

import app.core.AppSettings
import app.data.repositories.TrackingConsentStorage
import user.UserPurchaseSettings
import user.UserState
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.quaterex.investing.services.ads.AdReadinessCheck
import settings.SettingsItemsConfig
import ui.settings.SettingsListItem

class SettingsItemsFactory(
    private val metaDataHelper: MetaDataHelper,
    private val mApp: InvestingApplication,
    private val appSettings: AppSettings,
    private val settingsItemsConfig: SettingsItemsConfig,
    private val remoteConfigRepository: SettingValueReader,
    private val userPurchaseSettings: UserPurchaseSettings,
    private val userState: UserState,
    private val adsVisibilityState: AdReadinessCheck,
    private val oneTrustRepository: TrackingConsentStorage
) {
    suspend fun createSettingsItems(): List<SettingsListItem> {
        val items = mutableListOf<SettingsListItem>()

        val preferencesString = metaDataHelper.getTerm(R.string.preferences)
        items.add(settingsItemsConfig.createCategory(preferencesString, R.string.preferences))
        // The theme item is hidden while dark mode is on.
        if (mApp.isDarkMode().not()) {
            items.add(settingsItemsConfig.themeItem)
        }
        items.add(settingsItemsConfig.getMarketTabsItem())
        items.add(settingsItemsConfig.defaultPortfolioItem)
        items.add(settingsItemsConfig.alwaysOnItem)
        // Feedback shows only once the consent prompt has a recorded show time above zero; zero or
        // less leaves it out.
        if(oneTrustRepository.getOneTrustLastShowTime() > 0){
            items.add(settingsItemsConfig.feedbackItem)
        }

        val aboutString = metaDataHelper.getTerm(R.string.about)
        items.add(settingsItemsConfig.createCategory(aboutString, R.string.about))


        // Rate us is left out of the Chinese version.
        if (appSettings.isChineseVersion().not()) {
            items.add(settingsItemsConfig.rateUsItem)
        }


        items.add(settingsItemsConfig.restorePurchasesItem)
        items.add(settingsItemsConfig.versionItem)

        // Delete account needs both the remote flag and a logged-in user; the flag is checked
        // first, so isLoggedIn is not called when the flag is false.
        if (
            remoteConfigRepository.getBoolean(RemoteConfigKey.DELETE_ACCOUNT_ENABLED) &&
            userState.isLoggedIn()
        ) {
            items.add(settingsItemsConfig.deleteAccountItem)
        }

        // Debug items always come last, after every conditional item.
        items.addAll(settingsItemsConfig.getDebugItems())

        return items
    }
}
