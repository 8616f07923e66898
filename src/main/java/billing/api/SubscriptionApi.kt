/*
 * Declares a Retrofit suspend call that POSTs an UpdateSubscriptionRequest body to the Play Store
 * create path, returning a nullable response.
 */
package billing.api

import com.quaterex.investing.services.billing.gp.data.api.UpdateSubscriptionRequest
import com.quaterex.investing.services.billing.gp.data.api.UpdateSubscriptionResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionApi {

    @POST("/investing.subscription.PlayStore/Create")
    suspend fun createSubscription(@Body request: UpdateSubscriptionRequest)  : UpdateSubscriptionResponse?

}
