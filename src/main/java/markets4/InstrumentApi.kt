/*
 * Retrofit endpoint that fetches one instrument by pair id, with a five-second online cache. The
 * response may be null.
 */
package markets4

import com.quaterex.investing.feature.instrument.markets.data.response.InstrumentResponse

import app.cache.CacheDuration

import retrofit2.http.GET
import retrofit2.http.Query

interface InstrumentApi {

    @GET("/get_screen.php?screen_ID=22&include_pair_attr=true&v2=1")
    @CacheDuration(onlineCacheSeconds = 5)
    suspend fun getInstrument(@Query("pair_ID") instrumentId: Long): InstrumentResponse?
}
