/*
 * Pro articles are enabled only if the SHOW_PRO_ARTICLES remote flag is on and the user has a
 * purchase or is of type PRO.
 */
package analysisusecase

import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import user.UserPurchaseSettings
import user.UserState
import user.UserType
import user.isUserType

class HasProArticlesEnabledUseCase(
    private val remoteConfigRepository: SettingValueReader,
    private val userPurchaseSettings: UserPurchaseSettings,
    private val userState: UserState
) {

    fun isProArticlesEnabled(): Boolean {
        // && short-circuits, so purchase and user state are not read when the flag is off.
        return remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_PRO_ARTICLES) &&
                (userPurchaseSettings.isPurchased() || userState.user.isUserType(UserType.PRO))
    }
}
