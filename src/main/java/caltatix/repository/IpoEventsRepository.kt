/*
 * Fetches upcoming or recent IPO events from CaltaTixApi; each public method only picks its
 * parameter map from EarningsRequestBuilder and hands it to one shared private fetch, which
 * returns a Result.
 */
package caltatix.repository

import api.network.request.request
import app.monitoring.Result
import earnings.request.EarningsRequestBuilder
import caltatix.CaltaTixApi
import com.quaterex.investing.feature.caltatix.data.response.IpoEventsDataResponse

internal class IpoEventsRepository(private val api: CaltaTixApi, private val apiInteractor: EarningsRequestBuilder) {

    /**
     * The one place where the API call is wrapped by request.
     */
    private suspend fun fetchIpoEvents(params: Map<String, String>): Result<IpoEventsDataResponse> {
        return request {
            api.getIpoEvents(params)
        }
    }

    suspend fun getUpcomingIpoEvents(): Result<IpoEventsDataResponse> {
        return fetchIpoEvents(apiInteractor.getUpcomingEventsParams())
    }

    suspend fun getRecentIpoEvents(): Result<IpoEventsDataResponse> {
        return fetchIpoEvents(apiInteractor.getRecentEventsParams())
    }
}
