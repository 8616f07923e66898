/*
 * Decides whether an instrument screen may be shown: two screens have fixed rules, then a remote
 * comma-separated list of disabled server codes is checked.
 */
package app.screens3

import app.edition2.LanguageSettings
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import com.quaterex.investing.data.enums.InstrumentScreensEnum
import user.UserPurchaseSettings

class ScreenAccessChecker(
    private val remoteConfigRepository: SettingValueReader,
    private val languageManager: LanguageSettings,
    private val userPurchaseSettings: UserPurchaseSettings,
) {

    private val isTabsRestricted: Boolean
        get() = !languageManager.isTrackingEnabled() && userPurchaseSettings.isPremium()

    fun isScreenVisible(screenId: Int): Boolean {
        // Financial health shows only when tracking is off and the user is premium.
        if(screenId == InstrumentScreensEnum.FINANCIAL_HEALTH.serverCode && !isTabsRestricted) {
            return false
        }

        if(screenId == InstrumentScreensEnum.COMPONENTS.serverCode) {
            return false
        }

        val disabled = remoteConfigRepository.getString(RemoteConfigKey.INSTRUMENT_TABS_DISABLED)
        // Entries that are not plain integers are dropped, so "3,abc,5" disables 3 and 5, and an
        // empty value disables nothing.
        if(disabled.split(",").mapNotNull { it.toIntOrNull() }.contains(screenId)) {
            return false
        }

        return true
    }
}
