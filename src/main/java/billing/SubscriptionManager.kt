/*
 * Contract for starting subscription purchases and re-syncing active subscriptions, both returning
 * Result.
 */
package billing

import android.app.Activity
import app.monitoring.Result

interface SubscriptionManager {
    suspend fun tryToSyncActiveSubscription(): Result<Unit>
    suspend fun startSubscriptionFlow(productId: String, activity: Activity): Result<Unit>
}
