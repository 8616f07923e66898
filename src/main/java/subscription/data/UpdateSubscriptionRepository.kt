/*
 * Registers a Play Store purchase with the subscription service: it builds an
 * UpdateSubscriptionRequest from the given id and token plus the app's package name, and returns
 * the response as Result.Success or any thrown exception as a GeneralError failure.
 */
package subscription.data

import com.quaterex.investing.core.AppException
import app.monitoring.AppInfo
import app.monitoring.Result
import app.subscription3.SubscriptionServiceProvider
import com.quaterex.investing.services.billing.gp.data.api.UpdateSubscriptionResponse
import billing.subscription.request.UpdateSubscriptionRequest

/**
 * Single responsibility: updates a subscription via the API.
 */
class UpdateSubscriptionRepository(
    private val apiProvider: SubscriptionServiceProvider,
    private val buildData: AppInfo,
) {

    /**
     * Sends the updated subscription details to the server.
     */
    suspend fun update(
        subscriptionId: String,
        purchaseToken: String
    ): Result<UpdateSubscriptionResponse> {
        return try {
            // Obtaining the service sits inside the try, so a failure there also becomes a
            // Result.Failure rather than propagating to the caller.
            val service = apiProvider.getSubscriptionService()
            val response = service.createPlayStoreSubscription(
                request = UpdateSubscriptionRequest(
                    packageName = buildData.getPackageName(),
                    subscriptionId = subscriptionId,
                    token = purchaseToken
                )
            )
            Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }
}
