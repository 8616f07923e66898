/*
 * Loads one country from CountryRepository and maps it to CountryData through CountryMapper.
 */
package markets.mutual.usecase

import markets.mapping.CountryMapper
import app.markets2.CountryData
import app.markets.repository2.CountryRepository
import app.monitoring.Result

class LoadCountryUseCase(
    private val repository: CountryRepository,
    private val mapper: CountryMapper,
) {
    suspend fun loadCountry(countryId: Int): Result<CountryData> {
        // A failure's error is passed on unchanged; only a success is mapped.
        return when (val response = repository.getCountry(countryId)) {
            is Result.Failure -> Result.Failure(response.error)
            is Result.Success -> Result.Success(mapper.mapCountry(response.value))
        }
    }
}
