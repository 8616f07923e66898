/*
 * Declares suspend operations for reading subscription status, verifying a purchase and loading
 * plans, optionally for promo campaigns. Every operation may return null, and the verification and
 * plan results come wrapped in Result.
 */
package subscription

import app.monitoring.Result
import app.util2.ExposedApi
import com.quaterex.investing.services.subscription.model.PromoCampaignNames
import com.quaterex.investing.services.subscription.model.SubscriptionPlansData
import com.quaterex.investing.services.subscription.model.SubscriptionStatus2
import com.quaterex.investing.services.subscription.model.UserSubscriptionData

interface SubscriptionRepository {
    suspend fun getSubscriptionStatus(): SubscriptionStatus2?
    @ExposedApi
    suspend fun verifyPurchase(subscriptionId: String, purchaseToken: String): Result<UserSubscriptionData>?
    suspend fun loadSubscriptionPlans(campaignNames: PromoCampaignNames?): Result<SubscriptionPlansData>?
}
