/*
 * Fetches one country's data from the countries API for the current language id, wrapping the call
 * in request so the caller gets a Result.
 */
package app.markets.repository2

import api.network.request.request
import app.edition2.LanguageSettings
import app.monitoring.Result
import com.quaterex.investing.feature.markets.mutual.data.response.CountryResponse
import markets.data.api.CountriesApi

class CountryRepository(
    private val languageManager: LanguageSettings,
    private val api: CountriesApi,
){
    suspend fun getCountry(countryId: Int): Result<CountryResponse> {
        return request {
            // Only the first list element is kept; first() throws inside the request block if the
            // list is empty.
            api.getCountries(languageManager.getLangId(), countryId).first()
        }
    }
}
