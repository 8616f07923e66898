/*
 * Declares a suspending Retrofit GET that returns the country list for a given language id and
 * country id.
 */
package investing.fairvalue.network

import com.quaterex.investing.feature.fairvalue.toplist.data.response.CountryResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface CountriesApi {

    @GET("mobile-settings/v1/countries")
    suspend fun getCountries(
        @Query("lang_id") langId: Int,
        @Query("country_id") countryId: Int,
    ): List<CountryResponse>
}
