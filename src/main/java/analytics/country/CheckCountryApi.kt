/*
 * Retrofit GET call sending a time offset and country code as query parameters, parsed into
 * CheckCountryResponse.
 */
package analytics.country

import com.quaterex.investing.analytics.data.CheckCountryResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CheckCountryApi {
    @GET("mobile-settings/v1/vpn")
    suspend fun fetchCountryInfo(@Query("time_offset") timeOffset: Long, @Query("country_code") countryCode: String) :
        CheckCountryResponse
}
