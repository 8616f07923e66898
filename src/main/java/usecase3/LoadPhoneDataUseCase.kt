/*
 * Loads the country list and, on success, combines it with the given webinar data through the
 * factory to produce PhoneData.
 */
package usecase3

import app.monitoring.Result
import app.webinar.phone.WebinarDataFactory
import consentrepository.CountriesRepository
import webinar.consent.phone.PhoneData
import webinar3.WebinarData

internal class LoadPhoneDataUseCase(
    private val repository: CountriesRepository,
    private val mapper: WebinarDataFactory,
) {

    suspend fun load(data: WebinarData): Result<PhoneData> {
        // A failure is rebuilt around the same error, and the factory is not called in that case.
        return when (val result = repository.getCountries()) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                Result.Success(
                    value = mapper.createWebinarData(
                        webinarData = data,
                        countriesResponse = result.value,
                    )
                )
            }
        }
    }
}
