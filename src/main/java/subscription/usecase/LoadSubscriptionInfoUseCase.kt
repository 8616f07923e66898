/*
 * Loads raw subscription info from the repository and maps it into a SubscriptionInfo. Repository
 * failures are passed through with their original error.
 */
package subscription.usecase

import app.monitoring.Result
import com.quaterex.investing.core.AppException
import subscription.data.SubscriptionInfoRepository
import subscription.mapping.SubscriptionResponseMapper
import com.quaterex.investing.services.subscription.model.SubscriptionInfo

public class LoadSubscriptionInfoUseCase(
    private val subscriptionInfoRepository: SubscriptionInfoRepository,
    private val responseMapper: SubscriptionResponseMapper,
) {
    public suspend fun load(): Result<SubscriptionInfo> {
        return when (val result = subscriptionInfoRepository.load()) {
            is Result.Success -> {
                // A throwing mapper becomes a GeneralError failure, which
                // LoadSubscriptionStatusUseCase treats as INACTIVE rather than UNKNOWN.
                try {
                    Result.Success(responseMapper.mapResponse(result.value))
                } catch (e: Exception) {
                    Result.Failure(AppException.GeneralError(e))
                }
            }
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
