/*
 * Retrofit call that loads one instrument's screen by pair ID.
 */
package weldetro.api

import app.cache.CacheDuration
import com.quaterex.investing.feature.weldetro.data.response.InstrumentResponse
import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam

interface InstrumentApi {
    /**
     * instrumentId is sent as pair_ID after the fixed query string, and onlineCacheSeconds is set
     * to 5.
     */
    @CacheDuration(onlineCacheSeconds = 5)
    @GetRequest("/get_screen.php?screen_ID=22&include_pair_attr=true&v2=1")
    suspend fun getInstrument(
        @QueryParam("pair_ID") instrumentId: Long,
    ): InstrumentResponse
}
