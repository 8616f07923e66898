/*
 * Pro news is enabled only when the remote SHOW_PRO_ARTICLES flag is on and the user is pro,
 * either through purchase settings or through user type.
 */
package investing.news

import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import user.UserPurchaseSettings
import user.UserState
import user.UserType
import user.isUserType

class HasProNewsEnabledUseCase(
    private val remoteConfigRepository: SettingValueReader,
    private val userPurchaseSettings: UserPurchaseSettings,
    private val userState: UserState
) {

    /**
     * The && short-circuits, so the user checks are skipped when the flag is off.
     */
    fun isProNewsEnabled(): Boolean =
        remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_PRO_ARTICLES) &&
                (userPurchaseSettings.isProUser() || userState.user.isUserType(UserType.PRO))
}
