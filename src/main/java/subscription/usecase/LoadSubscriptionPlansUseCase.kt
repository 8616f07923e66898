/*
 * Fetches subscription plans and maps them, together with the given campaign names, into
 * SubscriptionPlansData. Repository failures are kept as they are.
 */
package subscription.usecase

import app.monitoring.Result
import com.quaterex.investing.core.AppException
import subscription.data.SubscriptionPlansRepository
import subscription.mapping.PlanMapper
import com.quaterex.investing.services.subscription.model.PromoCampaignNames
import com.quaterex.investing.services.subscription.model.SubscriptionPlansData

public class LoadSubscriptionPlansUseCase(
    private val subscriptionPlansRepository: SubscriptionPlansRepository,
    private val responseMapper: PlanMapper,
) {
    /**
     * campaignNames is only forwarded to the mapper, so PlanMapper decides how a null value is
     * handled.
     */
    public suspend fun load(campaignNames: PromoCampaignNames?): Result<SubscriptionPlansData> {
        return when (val result = subscriptionPlansRepository.load()) {
            is Result.Success -> {
                // Any exception from mapping becomes a GeneralError failure instead of propagating
                // out of this suspend call.
                try {
                    Result.Success(responseMapper.mapPlans(result.value, campaignNames))
                } catch (e: Exception) {
                    Result.Failure(AppException.GeneralError(e))
                }
            }
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
