/*
 * Retrofit interface that fetches the country list for a given language id and country id.
 */
package markets.data.api

import com.quaterex.investing.feature.markets.mutual.data.response.CountryResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CountriesApi {

    @GET("mobile-settings/v1/countries")
    suspend fun getCountries(
        @Query("lang_id") langId: Int,
        @Query("country_id") countryId: Int,
    ): List<CountryResponse>
}
