/*
 * Fetches one instrument's profile and, inside request, takes screenData.profile from the first
 * data entry; an empty data list makes first() throw.
 */
package instrument.profile.data

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.fenmevia.data.response.ProfileResponse
import instrument.profile.data.FenmeViaApi as ProfileApi

class ProfileRepository(private val api: ProfileApi) {
	suspend fun getProfile(instrumentId: Long): Result<ProfileResponse.Profile> = request {
		api.getProfile(instrumentId).data.first().screenData.profile
	}
}
