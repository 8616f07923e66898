package instrument.api2

import app.cache.CacheDuration
import app.network.GetRequest
import app.network.QueryParam
import com.quaterex.investing.feature.instrument.overview.technical.data.response.InstrumentBaseResponse

interface InstrumentBaseApi {

    /**
     * Only pair_ID varies per call. Online responses are cached for five seconds.
     */
    @GetRequest("/get_screen.php?screen_ID=22&additionalTimeframes=Yes")
    @CacheDuration(onlineCacheSeconds = 5)
    suspend fun getInstrumentBase(
        @QueryParam("pair_ID") instrumentId: Long
    ): InstrumentBaseResponse
}
