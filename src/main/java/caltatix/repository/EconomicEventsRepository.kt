package caltatix.repository

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.caltatix.data.response.EconomicsEventsDataResponse
import earnings.request.EarningsRequestBuilder
import caltatix.CaltaTixApi

/**
 * The three public methods share one economic events endpoint. Only the parameter map from
 * EarningsRequestBuilder differs between the default, filtered and weekly lists.
 */
internal class EconomicEventsRepository(
    private val api: CaltaTixApi,
    private val apiInteractor: EarningsRequestBuilder
) {
    /**
     * Fetches a list of upcoming economic events.
     *
     * @return [Result] for the economic events response.
     */
    suspend fun getEconomicEvents(): Result<EconomicsEventsDataResponse> {
        val params = apiInteractor.getAdditionalCountriesParams()
        return getEconomicsEvents(params)
    }

    /**
     * Fetches a list of economic events based on the filter parameters.
     *
     * @return [Result] for the economic events response.
     */
    suspend fun getEconomicEventsByFilter(): Result<EconomicsEventsDataResponse> {
        val params = apiInteractor.getScreen16Params()
        return getEconomicsEvents(params)
    }

    /**
     * Fetches a list of this week's economic events.
     * @return [Result] for the economic events response.
     */
    suspend fun getEconomicEventsWeekly(): Result<EconomicsEventsDataResponse> {
        val params = apiInteractor.getScreen14Params()
        return getEconomicsEvents(params)
    }

    /**
     * All three lists pass through this one request call, so they return the same Result shape.
     */
    private suspend fun getEconomicsEvents(
        params: Map<String, String>
    ): Result<EconomicsEventsDataResponse> {
        return request {
            api.getEconomicEvents(params)
        }
    }
}
