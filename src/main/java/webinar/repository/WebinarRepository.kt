/*
 * Fetches webinar data and registers for a webinar through WebinarsApi, wrapping each call's
 * extracted value with request into a Result.
 */
package webinar.repository

import api.network.request.request
import app.monitoring.Result
import app.webinars.api.WebinarsApi
import com.quaterex.investing.feature.webinars.data.response.WebinarsResponse

class WebinarRepository(
    private val api: WebinarsApi,
) {
    suspend fun getWebinars(): Result<WebinarsResponse.WebinarData> = request {
        val reqeuset = api.getWebinars()
        // first() throws NoSuchElementException when data is empty. Only the first element's
        // webinarData is returned.
        reqeuset.data.first().screenData.webinarData
    }

    suspend fun registerToWebinar(
        webinarId: String,
    ): Result<String> = request {
        val reqeuset = api.register(webinarId)
        // As above, only the first element is read, and its status string becomes the result.
        reqeuset.data.first().screenData.status
    }
}
