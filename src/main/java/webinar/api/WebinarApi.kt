/*
 * Declares two suspending Retrofit GETs to get_screen.php with screen_ID=51, both keyed by
 * webinarID; the details call adds details=1 and parses a different response type.
 */
package webinar.api

import com.quaterex.investing.feature.webinar.details.data.response.RegistrationResponse
import com.quaterex.investing.feature.webinar.details.data.response.WebinarDetailsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface WebinarApi {

    @GET("/get_screen.php?screen_ID=51")
    suspend fun fetchRegistration(
        @Query("webinarID") webinarId: String
    ): RegistrationResponse

    @GET("/get_screen.php?screen_ID=51&details=1")
    suspend fun fetchWebinarDetails(
        @Query("webinarID") webinarId: String
    ): WebinarDetailsResponse
}
