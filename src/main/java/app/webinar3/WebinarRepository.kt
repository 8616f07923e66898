/*
 * Fetches one webinar's details through the API inside request and returns them as a Result.
 */
package app.webinar3

import app.monitoring.Result
import app.webinar.gateway.WebinarDetailsApi
import api.network.request.request
import com.quaterex.investing.feature.webinar.consent.gateway.data.response.WebinarDetailsResponse

class WebinarRepository(private val api: WebinarDetailsApi) {
    suspend fun getWebinarDetails(webinarId: String): Result<WebinarDetailsResponse.WebinarData> {
        return request {
            // first() throws when data is empty, and require throws when no webinars are listed.
            // Both throw inside request's block.
            val webinarData = api.getWebinarDetails(webinarId).data.first().screenData.webinarData

            require(webinarData.webinars.isNotEmpty())
            webinarData
        }
    }
}
