/*
 * Loads countries for the current language ID from CountriesApi, and request turns the call's
 * outcome into a Result of the list.
 */
package app.markets.repository

import api.network.request.request
import app.edition2.LanguageSettings
import app.markets.api2.CountriesApi
import app.monitoring.Result
import com.quaterex.investing.feature.melterio.data.response.CountryResponse

class CountriesRepository(private val languageManager: LanguageSettings, private val api: CountriesApi) {

    suspend fun getCountries(): Result<List<CountryResponse>> = request {
        api.fetchCountries(languageManager.getLangId())
    }
}
