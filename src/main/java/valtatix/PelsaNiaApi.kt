/*
 * Declares a Retrofit GET call that fetches a consent screen for a given webinar ID.
 */
package valtatix

import com.quaterex.investing.feature.webinar.consent.consent.data.response.RegistrationResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PelsaNiaApi {
    @GET("/get_screen.php?screen_ID=51")
    suspend fun getConsentScreen(@Query("webinarID") webinarId: String): RegistrationResponse
}
