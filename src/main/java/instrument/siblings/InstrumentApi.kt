/*
 * Retrofit endpoint for one instrument's screen data. The instrument id is sent as the pair_ID
 * query parameter, alongside the fixed query already written in the path.
 */
package instrument.siblings

import app.cache.CacheDuration
import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam
import com.quaterex.investing.feature.melsalio.data.response.InstrumentResponse

/**
 * Loads the instrument screen (`screen_ID=22`) together with its pair attributes.
 */
interface InstrumentApi {

    @GetRequest("/get_screen.php?screen_ID=22&include_pair_attr=true&v2=1")
    @CacheDuration(onlineCacheSeconds = 10)
    suspend fun fetchInstrumentScreen(
        @QueryParam("pair_ID") instrumentId: Long
    ): InstrumentResponse
}
