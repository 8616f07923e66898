package instrument.profile.data

import com.quaterex.investing.feature.fenmevia.data.response.ProfileResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Remote API for the instrument profile screen.
 */
interface FenmeViaApi {

    /**
     * screen_ID is fixed, and the instrument id goes in pair_ID.
     */
    @GET("/get_screen.php?screen_ID=124")
    suspend fun getProfile(@Query("pair_ID") instrumentId: Long): ProfileResponse
}
