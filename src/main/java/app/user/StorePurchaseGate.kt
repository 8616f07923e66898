/*
 * Decides whether store purchases are available and whether the user has paid, using a remote
 * config flag, the current user's types and the locally stored paid flag. It keeps no state of its
 * own, so every call reads these sources again.
 */
package app.user

import app.prefs2.PaidStatusStore
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import user.UserPurchaseSettings
import user.UserState
import user.UserType
import user.hasAnyUserType
import user.isUserType

class StorePurchaseGate(
    private val remoteConfigRepository: SettingValueReader,
    private val userState: UserState,
    private val paidStatusStore: PaidStatusStore,
) : UserPurchaseSettings {

    override fun isStorePurchaseEnabled(): Boolean {
        // The config key is a disable flag, so it is negated: true in remote config turns store
        // purchase off.
        return !remoteConfigRepository.getBoolean(RemoteConfigKey.DISABLE_STORE_PURCHASE)
    }

    override fun canAccessStorePurchase(): Boolean {
        // A PRO user keeps access to store purchase even when remote config disables it.
        return isStorePurchaseEnabled() || userState.user.isUserType(UserType.PRO)
    }

    // The billing repository keeps the ads-free purchase as the paid status, also for a guest.
    override fun hasActivePurchase(): Boolean =
        paidStatusStore.isPaid() || isProUser() || userState.user.isUserType(UserType.ADS_FREE)

    /**
     * Any of the three PRO variants counts, so a PRO_RTQ user is also a PRO user here.
     */
    override fun isProUser(): Boolean =
        userState.user.hasAnyUserType(listOf(UserType.PRO, UserType.PRO_RTQ, UserType.PRO_PLUS))

    override fun isRtqPurchased(): Boolean = userState.user.isUserType(UserType.PRO_RTQ)
}
