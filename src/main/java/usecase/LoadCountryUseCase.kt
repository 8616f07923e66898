/*
 * Loads one country by id from the repository and maps it to CountryData, passing any failure's
 * error through unchanged.
 */
package usecase

import app.fairvalue.mapping2.CountryMapper
import app.monitoring.Result
import app.state5.CountryData
import fairvalue8.CountryRepository

/**
 * Use case for loading country data
 */
internal class LoadCountryUseCase(
    private val repository: CountryRepository,
    private val mapper: CountryMapper

) {
    /**
     * Only a Success value goes through the mapper, so a Failure never reaches mapCountry.
     */
    suspend fun execute(countryId: Int): Result<CountryData> =
        when (val result = repository.getCountry(countryId)) {
            is Result.Success -> Result.Success(mapper.mapCountry(result.value))
            is Result.Failure -> Result.Failure(result.error)
        }
}
