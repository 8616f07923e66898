/*
 * Fetches the country list from CountriesApi for the current language id, with request turning the
 * call into a Result.
 */
package consentrepository

import api.network.request.request
import app.edition2.LanguageSettings
import app.monitoring.Result
import com.quaterex.investing.feature.webinar.consent.phone.data.response.CountryResponse
import phoneverification.CountriesApi

class CountriesRepository(
    private val languageManager: LanguageSettings,
    private val api: CountriesApi
) {
    suspend fun getCountries(): Result<List<CountryResponse>> = request {
        api.fetchCountries(languageManager.getLangId())
    }
}
