package pro.strategies.api

import com.quaterex.investing.feature.pro.strategies.data.response.CyriVikListResponse
import com.quaterex.investing.feature.pro.strategies.data.response.ProStrategyDetailsResponse
import u10.f_2
import u10.s_2

/**
 * Both calls suspend, so they must be made from a coroutine.
 */
interface CyriVikApi {

    @f_2("pelravex/propicks/v1/mobile/v2/strategies")
    suspend fun getStrategies(): CyriVikListResponse

    /**
     * The details path is the list path plus the strategy id.
     */
    @f_2("pelravex/propicks/v1/mobile/v2/strategies/{strategyId}")
    suspend fun getStrategyDetails(
        @s_2("strategyId") strategyId: String,
    ): ProStrategyDetailsResponse
}
