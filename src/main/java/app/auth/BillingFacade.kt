/*
 * Declares the suspending billing operations: reading Play subscription status, buying a plan from
 * an Activity, and showing the pro, upgrade and restore screens from a Fragment. Each reports its
 * outcome as a Result instead of throwing, and the three screen flows yield a SignInStatus.
 */
package app.auth

import android.app.Activity
import androidx.fragment.app.Fragment
import app.monitoring.Result
import app.subscription.tracking.LeaveAppForPlayStoreAnalyticsModel
import com.quaterex.investing.services.subscription.model.PlaySubscriptions
import com.quaterex.investing.services.subscription.model.SignInStatus
import subscription.SubscriptionType

interface BillingFacade {
    suspend fun getSubscriptionStatus(): Result<PlaySubscriptions>
    suspend fun purchasePlan(
        activity: Activity,
        planId: String,
        purchaseType: SubscriptionType,
    ): Result<Unit>

    suspend fun showProScreen(fragment: Fragment): Result<SignInStatus>
    /**
     * The analytics model is nullable, so callers without leave-app tracking pass null.
     */
    suspend fun showUpgradeScreen(
        leaveAppAnalytics: LeaveAppForPlayStoreAnalyticsModel?,
        fragment: Fragment,
    ): Result<SignInStatus>

    suspend fun restorePurchasesWithUi(
        leaveAppAnalytics: LeaveAppForPlayStoreAnalyticsModel?,
        fragment: Fragment,
    ): Result<SignInStatus>
}
