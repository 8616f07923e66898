package billing.api

import com.quaterex.investing.services.billing.gp.data.api.UpdateSubscriptionRequest
import com.quaterex.investing.services.billing.gp.data.api.UpdateSubscriptionResponse
import u10.a_2
import u10.o_2

interface SubscriptionApi {

    /**
     * The result is nullable, so callers must handle a missing response.
     */
    @o_2("/investing.subscription.PlayStore/Create")
    suspend fun createSubscription(@a_2 request: UpdateSubscriptionRequest)  : UpdateSubscriptionResponse?

}
