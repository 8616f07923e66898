/*
 * Retrofit interface that loads one screen's market instruments, with an optional country filter.
 */
package markets.data.api

import com.quaterex.investing.feature.markets.mutual.data.response.MarketInstrumentsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface InstrumentsApi {

    /**
     * The leading slash resolves the path against the host root, and Retrofit leaves a null
     * countryId out of the query.
     */
    @GET("/get_screen.php?v2=1")
    suspend fun getInstruments(
        @Query("screen_ID") screenId: Int,
        @Query("countryID") countryId: Int?,
    ): MarketInstrumentsResponse
}
