/*
 * Fetches event attributes for a list of event ids from CaltaTixApi, turning the ids into query
 * parameters through EarningsRequestBuilder and returning the response wrapped in a Result.
 */
package caltatix.repository

import api.network.request.request
import app.monitoring.Result
import earnings.request.EarningsRequestBuilder
import caltatix.CaltaTixApi
import com.quaterex.investing.feature.caltatix.data.response.EventAttributesDataResponse

internal class EventAttributesRepository(private val api: CaltaTixApi, private val apiInteractor: EarningsRequestBuilder) {

    suspend fun getEventAttributes(ids: List<Long>): Result<EventAttributesDataResponse> {
        return request {
            api.getEventAttributes(apiInteractor.getEventIdsParams(ids))
        }
    }
}
