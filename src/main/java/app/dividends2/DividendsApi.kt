/*
 * Declares a Retrofit suspend call that loads one instrument's dividends, sending its id as the
 * pair_ID query parameter.
 */
package app.dividends2

import com.quaterex.investing.feature.instrument.overview.dividends.data.response.DividendsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DividendsApi {
    @GET("/get_screen.php?screen_ID=87")
    suspend fun fetchDividends(
        @Query("pair_ID") instrumentId: Long
    ): DividendsResponse
}
