package app.instrument.api

import app.cache.CacheDuration
import com.quaterex.investing.feature.instrumentinfo.data.response.InstrumentResponse
import u10.f_2
import u10.t_2

interface InstrumentApi {
    /**
     * Responses are cached for five seconds while online and may be null.
     */
    @f_2("/get_screen.php?screen_ID=22&include_pair_attr=true&v2=1")
    @CacheDuration(onlineCacheSeconds = 5)
    suspend fun fetchInstrument(@t_2("pair_ID") instrumentId: Long): InstrumentResponse?
}
