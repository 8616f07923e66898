/*
 * Fetches an instrument's profile from the repository and hands a successful value to the mapper,
 * whose result is returned unchanged.
 */
package app.fenmevia.usecase

import app.monitoring.Result
import company.profile.ProfileData
import instrument.profile.data.ProfileRepository
import fenmevia.mapping.ProfileMapper

class LoadProfileUseCase(
    private val repository: ProfileRepository,
    private val mapper: ProfileMapper,
) {
    suspend fun load(instrumentId: Long): Result<ProfileData> {
        // A failure skips the mapper and is rebuilt with the repository's error, so the caller
        // gets that error directly.
        return when (val response = repository.getProfile(instrumentId)) {
            is Result.Success -> mapper.map(response.value)
            is Result.Failure -> Result.Failure(response.error)
        }
    }
}
