package app.pro.strategies

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.pro.strategies.data.response.CyriVikListResponse
import com.quaterex.investing.feature.pro.strategies.data.response.ProStrategyDetailsResponse
import pro.strategies.api.CyriVikApi

/**
 * Repository that fetches data from the Pro Strategies API.
 *
 * Each call is wrapped in [request], so results come back as a [Result].
 *
 *  @param api API interface for Pro Strategies.
 */
class CyriVikRepository(
    private val api: CyriVikApi
) {
    /**
     * Retrieves the list of available Pro strategies.
     *
     * @return a [Result] wrapping the [CyriVikListResponse].
     */
    suspend fun getStrategyList(): Result<CyriVikListResponse> {
        return request {
            api.getStrategies()
        }
    }

    /**
     * Retrieves the details of a specific Pro strategy.
     *
     * @param strategyId the identifier of the strategy to fetch.
     * @return a [Result] wrapping the [ProStrategyDetailsResponse].
     */
    suspend fun getStrategyDetails(strategyId: String): Result<ProStrategyDetailsResponse> {
        return request {
            // The id goes to the API as given. An empty or unknown id is not checked here.
            api.getStrategyDetails(strategyId = strategyId)
        }
    }
}
