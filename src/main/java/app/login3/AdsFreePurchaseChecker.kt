/*
 * Activates an ads-free plan for the signed-in user only when that user has no user types, taking
 * the plan id from a remote setting.
 */
package app.login3

import app.auth.PurchaseRepository
import user.UserState
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class AdsFreePurchaseChecker(
    private val remoteConfigRepository: SettingValueReader,
    private val billingRepository: PurchaseRepository,
    private val userState: UserState,
) {
    suspend fun purchaseAdsFreeIfNoSubscriptions() {
        val user = userState.user.value

        // A null user or null userTypes makes this comparison false, so only a non-null empty list
        // leads to activation.
        if (user?.userTypes?.isEmpty() == true) {
            billingRepository.activateAdsFreePlan(
                remoteConfigRepository.getInt(RemoteConfigKey.ADS_FREE_SALE_PLAN_ID)
            )
        }
    }
}
