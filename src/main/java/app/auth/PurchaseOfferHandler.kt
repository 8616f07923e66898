/*
 * Starts a plan purchase from an Activity and routes the user according to the result. The
 * purchase runs in a MainScope coroutine through BillingFacade.purchasePlan. After success, a pro
 * subscription starts the live activity after a remote-config delay, and any other type restarts
 * the app. A pro purchase failure opens the pro screen.
 */
package app.auth

import android.app.Activity
import app.core.AppRestartManager
import app.monitoring.Result
import com.quaterex.investing.services.subscription.exceptions.ProSubscriptionPurchaseException
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import norrodor.ProScreenNavigator
import subscription.SubscriptionType
import user.UserState

class PurchaseOfferHandler(
    private val purchaseSupportRouter: ProScreenNavigator,
    private val remoteConfigRepository: SettingValueReader,
    private val investingBilling: BillingFacade,
    private val appRestartManager: AppRestartManager,
    private val userState: UserState,
) {

    /**
     * Read from remote config on every access, so a changed value applies to the next purchase.
     */
    val gotoInstrumentDelay: Long
        get() = remoteConfigRepository.getLong(RemoteConfigKey.INVESTING_PRO_GOTO_INSTRUMENT_AFTER_PURCHASE)

    /**
     * Returns at once and does nothing when the activity is null, the user is logged out or planId
     * is null.
     */
    fun purchase(activity: Activity?, planId: String?, purchaseType: SubscriptionType) {
        if (activity == null || !userState.isLoggedIn()) {
            return
        }
        planId ?: return
        MainScope().launch {
            when (val result = investingBilling.purchasePlan(activity, planId, purchaseType)) {
                is Result.Success -> {
                    if (purchaseType == SubscriptionType.PRO_SUBSCRIPTION) {
                        appRestartManager.startLiveActivity(gotoInstrumentDelay, activity)
                    } else {
                        appRestartManager.restartApp(true)
                    }
                }

                is Result.Failure -> {
                    // Other failure types end here with no navigation.
                    if (result.error is ProSubscriptionPurchaseException) {
                        purchaseSupportRouter.openProScreen(activity)
                    }
                }
            }
        }
    }
}
