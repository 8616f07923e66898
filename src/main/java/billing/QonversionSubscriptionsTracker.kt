/*
 * Starts Qonversion once, then keeps its identity in step with the signed-in user, and pushes a
 * session key plus a purchase sync when told a subscription changed. Setup runs only when both the
 * tracking-enabled check and the Play Store build check return false. After launch, each user
 * emission either identifies that user or logs out. reportSubscriptionUpdated reads the current
 * user directly and does nothing unless its id is above zero.
 */
package billing

import android.app.Application
import app.analytics4.DeviceSessionKey
import app.edition2.LanguageSettings
import app.monitoring.AppInfo
import user.UserState
import app.util3.CoroutineDispatchers
import com.qonversion.android.sdk.QUserProperties
import com.qonversion.android.sdk.Qonversion
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class QonversionSubscriptionsTracker(
    private val userState: UserState,
    private val languageManager: LanguageSettings,
    private val smdProvider: DeviceSessionKey,
    private val appBuildData: AppInfo,
    private val application: Application,
    private val coroutineContextProvider: CoroutineDispatchers,
    ) : GpSubscriptionsTracker {

    /**
     * Makes init one-shot: getAndSet flips the flag atomically, so repeated or concurrent calls
     * start the launch and the collection at most once.
     */
    private val initialized = AtomicBoolean(false)

    override fun init() {
        // If either check returns true, init returns without touching the flag, so a later call
        // can still run setup.
        if (!languageManager.isTrackingEnabled() && !appBuildData.isPlayStoreBuild()) {
            if (!initialized.getAndSet(true)) {
                // Launch comes before collect because collect only returns when the flow
                // completes, so nothing placed after it in this block would run before then.
                coroutineContextProvider.scope.launch(coroutineContextProvider.mainDispatcher) {
                    launchQonversion()
                    // Identify the signed-in user, or log out of Qonversion when there is none
                    userState.user.collect {
                        val userId = it?.proUserId
                        // A negative id counts as signed in here, while reportSubscriptionUpdated
                        // needs an id above zero.
                        if (userId != null && userId != 0L) {
                            identify(userId)
                        } else {
                            Qonversion.logout()
                        }
                    }
                }
            }
        }
    }

    override fun reportSubscriptionUpdated() {
        // With no user, or an id of zero or less, nothing is sent.
        val userId = userState.user.value?.proUserId
        if (userId != null && userId > 0) {
            syncSmdAndPurchases()
        }
    }

    private fun launchQonversion() {
        Qonversion.launch(application, "YOUR_QONVERSION_PROJECT_KEY", true)
    }

    private fun identify(userId: Long) {
        // The id goes to Qonversion as its decimal string, so 42 is sent as "42" for both the
        // property and the identity.
        Qonversion.setProperty(QUserProperties.CustomUserId, userId.toString())
        Qonversion.identify(userId.toString())
    }

    private fun syncSmdAndPurchases() {
        // Sets the smd_id property from the session key before syncing purchases.
        Qonversion.setUserProperty("smd_id", smdProvider.getSessionKey())
        Qonversion.syncPurchases()
    }
}
