/*
 * Declares one Retrofit suspend POST call that fetches broker deal data, typed as a nullable
 * BrokerResponse.
 */
package app.login.api

import com.quaterex.investing.services.login.data.response.BrokerResponse
import retrofit2.http.POST

interface BrokerDealApi {

    /**
     * Fetches the broker deal.
     */
    @POST("/login_api.php?data={\"action\":\"broker_deal_v4\"}")
    suspend fun fetchBrokerDeal(): BrokerResponse?
}
