package app.subscription3

import billing.subscription.request.SubscriptionInfoRequest
import billing.subscription.request.SubscriptionPlansRequest
import billing.subscription.request.UpdateSubscriptionRequest2
import subscription2.SubscriptionInfoResponse
import subscription2.SubscriptionPlansResponse
import subscription2.UpdateSubscriptionResponse2
import u10.a_2
import u10.o_2

/**
 * The plans and info calls default to an empty request object, so callers may omit it. Creating a
 * Play Store subscription always needs an explicit request.
 */
interface SubscriptionService {
    @o_2("/investing.subscription.Plan/List")
    suspend fun getSubscriptionPlans(
        @a_2 request: SubscriptionPlansRequest = SubscriptionPlansRequest(),
    ): SubscriptionPlansResponse

    @o_2("/investing.subscription.PlayStore/Create")
    suspend fun createPlayStoreSubscription(
        @a_2 request: UpdateSubscriptionRequest2,
    ): UpdateSubscriptionResponse2

    @o_2("/investing.subscription.Subscription/Get")
    suspend fun getSubscriptionInfo(
        @a_2 request: SubscriptionInfoRequest = SubscriptionInfoRequest(),
    ): SubscriptionInfoResponse
}
