/*
 * Declares the Retrofit call that fetches profile data for an instrument, sending its id as
 * pair_ID.
 */
package instrument.profile

import com.quaterex.investing.feature.instrument.overview.profile.data.response.ProfileResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface ProfileService {

    @GET("/get_screen.php?screen_ID=124")
    suspend fun fetchProfile(
        @Query("pair_ID") instrumentId: Long,
    ): ProfileResponse

}
