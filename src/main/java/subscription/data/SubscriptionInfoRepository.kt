package subscription.data

import com.quaterex.investing.core.AppException
import app.monitoring.Result
import app.subscription3.SubscriptionServiceProvider
import subscription2.SubscriptionInfoResponse

/**
 * Single responsibility: loads subscription info from the API.
 */
class SubscriptionInfoRepository(
    private val apiProvider: SubscriptionServiceProvider,
) {

    /**
     * Fetches the [SubscriptionInfoResponse] from the server.
     */
    suspend fun load(): Result<SubscriptionInfoResponse> {
        // Exceptions never escape; they come back as a Failure wrapping GeneralError.
        return try {
            val result = apiProvider.getSubscriptionService().getSubscriptionInfo()
            Result.Success(result)
        } catch (e: Exception) {
            // The original exception is kept inside GeneralError for callers to inspect.
            Result.Failure(AppException.GeneralError(e))
        }
    }
}
