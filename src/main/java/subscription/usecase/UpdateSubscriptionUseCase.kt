/*
 * Sends a subscription ID and purchase token to the update repository. A successful response is
 * reduced to UserSubscriptionData carrying only its id.
 */
package subscription.usecase

import app.monitoring.Result
import subscription.data.UpdateSubscriptionRepository
import com.quaterex.investing.services.subscription.model.UserSubscriptionData

public class UpdateSubscriptionUseCase(
    private val updateSubscriptionRepository: UpdateSubscriptionRepository,
) {
    public suspend fun update(subscriptionId: String, purchaseToken: String): Result<UserSubscriptionData> {
        // Failures are rewrapped with the same error, and unlike the load use cases, no try/catch
        // surrounds the success mapping.
        return when (val result = updateSubscriptionRepository.update(subscriptionId, purchaseToken)) {
            is Result.Success -> Result.Success(UserSubscriptionData(result.value.id))
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
