/*
 * Retrofit endpoint that suspends until it returns the country list for a language id.
 */
package phoneverification

import com.quaterex.investing.feature.webinar.consent.phone.data.response.CountryResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CountriesApi {
  @GET("mobile-settings/v1/countries")
  suspend fun fetchCountries(@Query("lang_id") langId: Int): List<CountryResponse>
}
