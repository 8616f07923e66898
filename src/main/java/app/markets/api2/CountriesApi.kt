package app.markets.api2

import com.quaterex.investing.feature.melterio.data.response.CountryResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for country related network requests.
 */
interface CountriesApi {
    /**
     * No leading slash, so the path resolves beneath the base URL's own path.
     */
    @GET("mobile-settings/v1/countries")
    suspend fun fetchCountries(@Query("lang_id") langId: Int): List<CountryResponse>
}
