package instrument.profile2

import instrument.profile.ProfileService
import app.monitoring.Result
import api.network.request.request
import com.quaterex.investing.feature.instrument.overview.profile.data.response.ProfileResponse

internal class ProfileRepository(private val api: ProfileService) {

    /**
     * Returns the profile of the first data entry only; first() throws when data is empty.
     */
    suspend fun getProfile(profileId: Long): Result<ProfileResponse.Profile> = request {
        api.fetchProfile(profileId).data.first().screenData.profile
    }
}
