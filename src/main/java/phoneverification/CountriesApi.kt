package phoneverification

import com.quaterex.investing.feature.webinar.consent.phone.data.response.CountryResponse
import u10.f_2
import u10.t_2

interface CountriesApi {
  /**
   * Fetches the country list for langId, which is sent under the name "lang_id".
   */
  @f_2("mobile-settings/v1/countries")
  suspend fun fetchCountries(@t_2("lang_id") langId: Int): List<CountryResponse>
}
