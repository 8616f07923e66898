/*
 * Declares a Retrofit suspend call that loads broker items for one domain id and platform.
 */
package investing.broker

import com.quaterex.investing.feature.talveria.data.response.BrokerItemResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BrokerApi {

    /**
     * An absolute URL here replaces the Retrofit base URL.
     */
    @GET("https://endpoints.example/ads/v1/fab_by_domain_id")
    suspend fun fetchBrokers(@Query("domain_id") domainId: Int, @Query("platform") platform: String): List<BrokerItemResponse>
}
