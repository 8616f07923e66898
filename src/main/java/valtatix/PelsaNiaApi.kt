package valtatix

import com.quaterex.investing.feature.webinar.consent.consent.data.response.RegistrationResponse
import u10.f_2
import u10.t_2

interface PelsaNiaApi {
    /**
     * Screen ID is fixed in the path; only webinarID changes per call.
     */
    @f_2("/get_screen.php?screen_ID=51")
    suspend fun getConsentScreen(@t_2("webinarID") webinarId: String): RegistrationResponse
}
