package caltatix.repository

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.caltatix.data.response.EarningsEventsDataResponse
import earnings.request.EarningsRequestBuilder
import caltatix.CaltaTixApi

/**
 * Both public methods call the same earnings endpoint and differ only in the parameter map they
 * pass.
 */
internal class EarningsEventsRepository(
    private val api: CaltaTixApi,
    private val apiInteractor: EarningsRequestBuilder
) {

    /**
     * Fetches a list of current upcoming earnings events.
     * @return [Result] for the earnings events response.
     */
    suspend fun getEarningsEvents(): Result<EarningsEventsDataResponse> {
        val params = apiInteractor.getScreen90Params()
        return getEarningsEvents(params)
    }

    /**
     * Fetches a list of upcoming earnings events based on the filter parameters.
     *
     * Return [Result] containing the response data or error details.
     */
    suspend fun getEarningsEventsByFilter(): Result<EarningsEventsDataResponse> {
        val params = apiInteractor.getScreen46Params()
        return getEarningsEvents(params)
    }

    /**
     * This overload is picked by its Map parameter, so the no-argument getEarningsEvents delegates
     * here rather than calling itself.
     */
    private suspend fun getEarningsEvents(
        params: Map<String, String>
    ): Result<EarningsEventsDataResponse> = request {
        api.getEarningsEvents(params)
    }
}
