package app.countries2

import com.quaterex.investing.feature.dorsadex.data.response.CountryResponse
import u10.f_2
import u10.t_2

interface CountriesApi {

    @f_2("mobile-settings/v1/countries")
    suspend fun getCountries(
        @t_2("lang_id") langId: Int
    ): List<CountryResponse>

}
