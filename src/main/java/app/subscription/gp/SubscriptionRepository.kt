/*
 * Defines the subscription data source: looking up subscription details by id and listing the
 * user's active subscriptions.
 */
package app.subscription.gp

import app.billing.model.ActiveSubscriptionModel
import app.billing.model.SubscriptionInfoModel
import app.monitoring.Result

interface SubscriptionRepository {
    suspend fun getSubscriptionInfoById(ids: List<String>): Result<List<SubscriptionInfoModel>>
    suspend fun getActiveUserSubscription(): List<ActiveSubscriptionModel>
}
