/*
 * Implements the repository by delegating each call unchanged to one use case: status goes to the
 * status loader, purchase verification to the update use case, and plan loading to the plans
 * loader. Nothing is cached or transformed here, so null returns and Result values pass straight
 * through to callers.
 */
package subscription

import app.monitoring.Result
import com.quaterex.investing.services.subscription.model.PromoCampaignNames
import com.quaterex.investing.services.subscription.model.SubscriptionPlansData
import com.quaterex.investing.services.subscription.model.SubscriptionStatus2
import com.quaterex.investing.services.subscription.model.UserSubscriptionData
import subscription.usecase.LoadSubscriptionPlansUseCase
import subscription.usecase.LoadSubscriptionStatusUseCase
import subscription.usecase.UpdateSubscriptionUseCase

class SubscriptionRepositoryImpl(
    private val updateSubscriptionUseCase: UpdateSubscriptionUseCase,
    private val loadSubscriptionPlansUseCase: LoadSubscriptionPlansUseCase,
    private val loadSubscriptionStatusUseCase: LoadSubscriptionStatusUseCase,
) : SubscriptionRepository {
    
    override suspend fun getSubscriptionStatus(): SubscriptionStatus2? {
        return loadSubscriptionStatusUseCase.load()
    }

    override suspend fun verifyPurchase(
        subscriptionId: String,
        purchaseToken: String
    ): Result<UserSubscriptionData>? {
        // Verification is carried out as a subscription update with the given id and purchase
        // token.
        return updateSubscriptionUseCase.update(
            subscriptionId = subscriptionId,
            purchaseToken = purchaseToken
        )
    }

    override suspend fun loadSubscriptionPlans(campaignNames: PromoCampaignNames?): Result<SubscriptionPlansData>? {
        return loadSubscriptionPlansUseCase.load(
            campaignNames = campaignNames
        )
    }
}
