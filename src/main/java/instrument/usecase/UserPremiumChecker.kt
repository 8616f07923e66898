/*
 * A user counts as premium with an active purchase or, failing that, a PRO user type.
 */
package instrument.usecase

import user.UserPurchaseSettings
import user.UserState
import user.UserType
import user.isUserType

class UserPremiumChecker(
    private val userPurchaseSettings: UserPurchaseSettings,
    private val userState: UserState,
) {
    fun isPremium(): Boolean {
        return userPurchaseSettings.hasActivePurchase() || userState.user.isUserType(UserType.PRO)
    }
}
