/*
 * Declares a Retrofit endpoint that loads one instrument by its pair ID as a suspending call,
 * annotated with a five-second online cache.
 */
package app.instrument.api

import app.cache.CacheDuration
import com.quaterex.investing.feature.instrumentinfo.data.response.InstrumentResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface InstrumentApi {
    @GET("/get_screen.php?screen_ID=22&include_pair_attr=true&v2=1")
    @CacheDuration(onlineCacheSeconds = 5)
    suspend fun fetchInstrument(@Query("pair_ID") instrumentId: Long): InstrumentResponse
}
