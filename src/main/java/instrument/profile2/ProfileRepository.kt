package instrument.profile2

import instrument.profile.ProfileService
import results.Result
import network.request
import com.quaterex.investing.feature.instrument.overview.profile.data.response.ProfileResponse

internal class ProfileRepository(private val api: ProfileService) {

    /**
     * Returns commonData of the first data entry only; first() throws when data is empty.
     */
    suspend fun getProfile(profileId: Long): Result<ProfileResponse.Profile> = request {
        api.fetchProfile(profileId).data.first().screenData.commonData
    }
}
