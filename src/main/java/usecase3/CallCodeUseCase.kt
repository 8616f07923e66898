/*
 * Forwards the country data and phone number to the repository's callCode, then turns its result
 * into a Result<Unit> via the mapper; it shares that mapper with TextCodeUseCase, differing only
 * in the repository call.
 */
package usecase3

import app.monitoring.Result
import app.webinar.phone.GenerateCodeResultMapper
import consentrepository.PhoneCodeRepository
import webinar.consent.phone.CountryData

internal class CallCodeUseCase(
    private val repository: PhoneCodeRepository,
    private val mapper: GenerateCodeResultMapper,
) {

    suspend fun callCode(
        countryData: CountryData,
        phone: String,
    ): Result<Unit> {
        return repository.callCode(countryData, phone).let { generatedCodeResult ->
            mapper.mapGenerateCodeResult(response = generatedCodeResult)
        }
    }
}
