/*
 * Declares a suspending Retrofit GET that fetches an instrument's base response, with fixed query
 * values written into the path and the instrument ID sent as pair_ID.
 */
package instrument.api2

import app.cache.CacheDuration
import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam
import com.quaterex.investing.feature.instrument.overview.technical.data.response.InstrumentBaseResponse

interface InstrumentBaseApi {

    @GetRequest("/get_screen.php?screen_ID=22&additionalTimeframes=Yes")
    @CacheDuration(onlineCacheSeconds = 5)
    suspend fun getInstrumentBase(
        @QueryParam("pair_ID") instrumentId: Long
    ): InstrumentBaseResponse
}
