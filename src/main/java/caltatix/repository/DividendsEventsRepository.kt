package caltatix.repository

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.caltatix.data.response.DividendEventsDataResponse
import earnings.request.EarningsRequestBuilder
import caltatix.CaltaTixApi

/**
 * Both public methods call the same dividend endpoint and differ only in the parameter map
 * EarningsRequestBuilder supplies.
 */
internal class DividendsEventsRepository(
    private val api: CaltaTixApi,
    private val apiInteractor: EarningsRequestBuilder
) {

    /**
     * Fetches a list of dividend events that match the filter parameters.
     *
     * @return A [Result] indicating success or failure of the API request.
     */
    suspend fun getDividendEventsByFilter(): Result<DividendEventsDataResponse> {
        val params = apiInteractor.getScreen121Params()
        return getDividendsEvents(params)
    }

    /**
     * Fetches a list of upcoming dividend events.
     *
     * @return A [Result] containing the response data or error details.
     */
    suspend fun getDividendEvents(): Result<DividendEventsDataResponse> {
        val params = apiInteractor.getCountryScreenParams()
        return getDividendsEvents(params)
    }

    /**
     * This is the single call site of the endpoint. The map is passed through unchanged.
     */
    private suspend fun getDividendsEvents(
        params: Map<String, String>
    ): Result<DividendEventsDataResponse> {
        return request {
            api.getDividendEvents(params)
        }
    }
}
