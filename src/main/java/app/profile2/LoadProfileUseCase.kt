/*
 * Loads an instrument's profile from the repository and maps a successful result, passing a
 * failure's error through unchanged.
 */
package app.profile2

import app.monitoring.Result
import app.profile.model.ProfileSummaryModel
import instrument.profile2.ProfileRepository
import profile.mapper.ProfileMapper

internal class LoadProfileUseCase(
    private val repository: ProfileRepository,
    private val mapper: ProfileMapper
) {

    suspend fun load(
        instrumentId: Long
    ): Result<ProfileSummaryModel> {
        return when (val result = repository.getProfile(instrumentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                val dto = result.value
                // The mapper's own Result is returned, so the mapper decides whether mapping
                // succeeds.
                mapper.mapProfile(dto)
            }
        }
    }

}
