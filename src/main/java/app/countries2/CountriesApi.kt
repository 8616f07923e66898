/*
 * Declares a Retrofit suspending GET that returns the country list, sending the language id as the
 * lang_id query parameter.
 */
package app.countries2

import com.quaterex.investing.feature.dorsadex.data.response.CountryResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CountriesApi {

    @GET("mobile-settings/v1/countries")
    suspend fun getCountries(
        @Query("lang_id") langId: Int
    ): List<CountryResponse>

}
