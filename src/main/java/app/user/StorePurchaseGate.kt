package app.user

import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import user.UserPurchaseSettings
import user.UserState
import user.UserType
import user.isUserType

class StorePurchaseGate(
    private val remoteConfigRepository: SettingValueReader,
    private val userState: UserState,
) : UserPurchaseSettings {

    override fun isStorePurchaseEnabled(): Boolean {
        // The flag means disabled, so true turns store purchase off.
        return !remoteConfigRepository.getBoolean(RemoteConfigKey.DISABLE_STORE_PURCHASE)
    }

    override fun canAccessStorePurchase(): Boolean {
        // PRO users keep access even when remote config disables store purchase.
        return isStorePurchaseEnabled() || userState.user.isUserType(UserType.PRO)
    }
}
