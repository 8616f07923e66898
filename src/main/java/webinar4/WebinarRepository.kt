/*
 * Fetches webinar details and registers for a webinar through the API. Each body runs inside
 * request, whose Result is returned, and each reads only the first entry of the response's data
 * list.
 */
package webinar4

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.webinar.details.data.response.RegistrationResponse
import com.quaterex.investing.feature.webinar.details.data.response.WebinarDetailsResponse
import webinar.api.WebinarApi

class WebinarRepository(
    private val api: WebinarApi,
) {

    suspend fun getWebinarDetails(webinarId: String): Result<WebinarDetailsResponse.WebinarData> = request {
        val webinarResponse = api.fetchWebinarDetails(webinarId)
        // first() throws NoSuchElementException when either the data list or the webinars list is
        // empty.
        val webinarData = webinarResponse.data.first().screenData.webinarData
        val webinarLocalId = webinarData.webinars.first().id

        // require throws IllegalArgumentException when the returned webinar's id differs from the
        // one asked for.
        require(webinarLocalId == webinarId)

        webinarData
    }

    suspend fun registerToWebinar(webinarId: String): Result<String> = request {
        api.fetchRegistration(webinarId)
            .data
            .first()
            .screenData
            .status
    }
}
