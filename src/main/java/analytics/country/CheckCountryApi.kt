package analytics.country

import com.quaterex.investing.analytics.data.CheckCountryResponse
import u10.f_2
import u10.t_2

/**
 * The time offset is sent in seconds, as CheckCountryInfoRepository computes it.
 */
interface CheckCountryApi {
    @f_2("mobile-settings/v1/vpn")
    suspend fun fetchCountryInfo(@t_2("time_offset") timeOffset: Long, @t_2("country_code") countryCode: String) :
        CheckCountryResponse
}
