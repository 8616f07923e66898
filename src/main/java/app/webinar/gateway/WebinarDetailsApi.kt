/*
 * Retrofit endpoint that fetches one webinar's details; the ID is appended as a webinarID query
 * parameter after the fixed ones.
 */
package app.webinar.gateway

import com.quaterex.investing.feature.webinar.consent.gateway.data.response.WebinarDetailsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface WebinarDetailsApi {
    @GET("/get_screen.php?screen_ID=51&details=1")
    suspend fun getWebinarDetails(@Query("webinarID") webinarId: String): WebinarDetailsResponse
}
