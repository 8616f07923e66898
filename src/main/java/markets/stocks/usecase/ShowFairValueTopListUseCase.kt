/*
 * Decides whether to show the fair value top list from the language setting, the user's
 * subscription or type, and a remote config flag.
 */
package markets.stocks.usecase

import app.edition2.LanguageSettings
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import user.UserPurchaseSettings
import user.UserState
import user.UserType
import user.isUserType

class ShowFairValueTopListUseCase(
    private val remoteConfigRepository: SettingValueReader,
    private val userPurchaseSettings: UserPurchaseSettings,
    private val languageManager: LanguageSettings,
    private val userState: UserState
){

    fun shouldShowFairValueTopList(): Boolean {
        // Short-circuit && means the remote flag is read only when tracking is off and the user is
        // subscribed or PRO.
        return languageManager.isTrackingEnabled().not() &&
            (userPurchaseSettings.isSubscribed() || userState.user.isUserType(UserType.PRO)) &&
            remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_FAIR_VALUE_TOP_LIST)
    }
}
