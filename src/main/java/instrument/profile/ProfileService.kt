package instrument.profile

import com.quaterex.investing.feature.instrument.overview.profile.data.response.ProfileResponse
import u10.f_2
import u10.t_2

internal interface ProfileService {

    /**
     * Only pair_ID varies per call; the screen ID in the path is fixed.
     */
    @f_2("/get_screen.php?screen_ID=124")
    suspend fun fetchProfile(
        @t_2("pair_ID") instrumentId: Long,
    ): ProfileResponse

}
