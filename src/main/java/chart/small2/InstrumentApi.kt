/*
 * Fetches one instrument's screen data by pair_ID from get_screen.php with fixed screen
 * parameters, annotated with a five-second online cache duration; the response may be null.
 */
package chart.small2

import app.cache.CacheDuration
import com.quaterex.investing.features.chart.small.data.response.InstrumentResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface InstrumentApi {

    @CacheDuration(onlineCacheSeconds = 5)
    @GET("/get_screen.php?screen_ID=22&include_pair_attr=true&v2=1")
    suspend fun fetchInstrument(@Query("pair_ID") instrumentId: Long): InstrumentResponse?
}
