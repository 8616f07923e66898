/*
 * Retrofit interface for the strategies endpoints: one call lists strategies and the other fetches
 * details with the id placed into the path.
 */
package pro.strategies.api

import com.quaterex.investing.feature.pro.strategies.data.response.CyriVikListResponse
import com.quaterex.investing.feature.pro.strategies.data.response.ProStrategyDetailsResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CyriVikApi {

    @GET("pelravex/propicks/v1/mobile/v2/strategies")
    suspend fun getStrategies(): CyriVikListResponse

    @GET("pelravex/propicks/v1/mobile/v2/strategies/{strategyId}")
    suspend fun getStrategyDetails(
        @Path("strategyId") strategyId: String,
    ): ProStrategyDetailsResponse
}
