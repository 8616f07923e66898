/*
 * Runs a GP subscription purchase for a logged-in user and reacts to the result. On success it
 * calls startLiveActivity with a remotely configured value. A user cancellation is silent, and
 * every other failure shows the subscription-failed dialog.
 */
package subscriptions.gp

import android.app.Activity
import app.core.AppRestartManager
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import billing.BillingErrorCode
import billing.SubscriptionManager
import com.quaterex.investing.services.billing.gp.GpException
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import kotlinx.coroutines.launch
import user.UserState

/**
 * Class encapsulating the GP subscription flow
 */
class GpSubscriptionFlow(
    private val purchaseSupportDialog: PurchaseSupportDialogHelper,
    private val remoteConfigRepository: SettingValueReader,
    private val appRestartManager: AppRestartManager,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val gpSubscriptionManager: SubscriptionManager,
    private val router: LoginDialogs,
    private val userState: UserState,
) {

    /**
     * The value is read from remote config at each successful purchase, not cached.
     */
    private fun loadGotoInstrumentConfig() = remoteConfigRepository.getLong(RemoteConfigKey.INVESTING_PRO_GOTO_INSTRUMENT_AFTER_PURCHASE)

    private fun handleResultCode(code: BillingErrorCode, activity: Activity) {
        when (code) {
            // A cancel by the user counts as a normal outcome, so no dialog appears.
            BillingErrorCode.USER_CANCELED -> {}
            else -> {
                purchaseSupportDialog.showSubscriptionFailedDialog(activity)
            }
        }
    }

    private fun launchSubscriptionFlow(
        productId: String,
        activity: Activity,
    ) {
        // Each call gets its own scope from newScope on mainDispatcher, and the dialog and
        // activity calls run there.
        coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher).launch {
            when (val result = gpSubscriptionManager.startSubscriptionFlow(productId, activity)) {
                is Result.Success -> {
                    appRestartManager.startLiveActivity(loadGotoInstrumentConfig(), activity)
                }
                is Result.Failure -> {
                    // Only a GpException carries a billing code; any other error goes straight to
                    // the failure dialog without a code check.
                    when (val error = result.error) {
                        is GpException -> {
                            handleResultCode(error.code, activity)
                        }
                        else -> {
                            purchaseSupportDialog.showSubscriptionFailedDialog(activity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the subscription flow
     * @param activity the activity that initiates the GP subscription flow
     */
    fun subscribe(productId: String, activity: Activity) {
        // Logged-out users get the sign-in screen and billing is never started. The
        // purchase is not resumed here after login.
        if (!userState.isLoggedIn()) {
            router.showSignIn(LoginNavigationData("inv_pro"))
        } else {
            launchSubscriptionFlow(productId, activity)
        }
    }
}
