package subscription.data

import com.quaterex.investing.core.AppException
import app.monitoring.Result
import app.subscription3.SubscriptionServiceProvider
import subscription2.SubscriptionPlansResponse

/**
 * Single responsibility: loads available subscription plans from the API.
 */
class SubscriptionPlansRepository(
    private val apiProvider: SubscriptionServiceProvider
) {

    /**
     * Fetches the available subscription plans as a [SubscriptionPlansResponse] from the server.
     */
    suspend fun load(): Result<SubscriptionPlansResponse> {
        return try {
            // Obtaining the service is inside the try, so a failure to get it is also reported as
            // Failure rather than thrown.
            val service = apiProvider.getSubscriptionService()
            Result.Success(service.getSubscriptionPlans())
        } catch (e: Exception) {
            // Network and parsing errors alike become GeneralError.
            Result.Failure(AppException.GeneralError(e))
        }
    }
}
