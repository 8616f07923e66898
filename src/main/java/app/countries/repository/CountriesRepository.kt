/*
 * Fetches countries from CountriesApi for the language id that LanguageSettings reports, and
 * request turns the call into a Result.
 */
package app.countries.repository

import api.network.request.request
import app.countries2.CountriesApi
import app.edition2.LanguageSettings
import app.monitoring.Result
import com.quaterex.investing.feature.dorsadex.data.response.CountryResponse

class CountriesRepository(
    private val languageManager: LanguageSettings,
    private val api: CountriesApi,
) {

    suspend fun getCountries(): Result<List<CountryResponse>> = request {
        api.getCountries(languageManager.getLangId())
    }
}
