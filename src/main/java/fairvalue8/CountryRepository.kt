/*
 * Fetches one country's record in the current language through the countries API, with request
 * turning the call into a Result.
 */
package fairvalue8

import com.quaterex.investing.feature.fairvalue.toplist.data.response.CountryResponse
import app.edition2.LanguageSettings
import api.network.request.request
import investing.fairvalue.network.CountriesApi
import app.monitoring.Result

internal class CountryRepository(private val languageManager: LanguageSettings, private val api: CountriesApi) {
    /**
     * Only the first list element is kept; an empty list makes first() throw inside request.
     */
    suspend fun getCountry(countryId: Int): Result<CountryResponse> =
        request { api.getCountries(languageManager.getLangId(), countryId).first() }
}
