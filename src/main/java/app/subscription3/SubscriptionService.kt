/*
 * Retrofit endpoints to list subscription plans, create a Play Store subscription and read the
 * current subscription, each a suspending POST that sends a request object as the body.
 */
package app.subscription3

import billing.subscription.request.SubscriptionInfoRequest
import billing.subscription.request.SubscriptionPlansRequest
import billing.subscription.request.UpdateSubscriptionRequest as UpdateSubscriptionRequest2
import subscription2.SubscriptionInfoResponse
import subscription2.SubscriptionPlansResponse
import com.quaterex.investing.services.billing.gp.data.api.UpdateSubscriptionResponse as UpdateSubscriptionResponse2
import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionService {
    /**
     * The default request lets callers list plans with no arguments; getSubscriptionInfo below
     * works the same way.
     */
    @POST("/investing.subscription.Plan/List")
    suspend fun getSubscriptionPlans(
        @Body request: SubscriptionPlansRequest = SubscriptionPlansRequest(),
    ): SubscriptionPlansResponse

    /**
     * There is no default here, so the caller must build the update request.
     */
    @POST("/investing.subscription.PlayStore/Create")
    suspend fun createPlayStoreSubscription(
        @Body request: UpdateSubscriptionRequest2,
    ): UpdateSubscriptionResponse2

    @POST("/investing.subscription.Subscription/Get")
    suspend fun getSubscriptionInfo(
        @Body request: SubscriptionInfoRequest = SubscriptionInfoRequest(),
    ): SubscriptionInfoResponse
}
