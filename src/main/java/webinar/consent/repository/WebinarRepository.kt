/*
 * Fetches the consent screen for a webinar and returns the status of its first screen entry, run
 * through request.
 */
package webinar.consent.repository

import api.network.request.request
import valtatix.PelsaNiaApi

class WebinarRepository(private val api: PelsaNiaApi) {

    suspend fun registerToWebinar(webinarId: String) =
            request {
                val response = api.getConsentScreen(webinarId)
                response.data.first().screenData.status
            }
}
