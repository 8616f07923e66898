package melrinia

import app.cache.CacheDuration
import com.quaterex.investing.feature.instrument.overview.ads.lorlenia.data.response.InstrumentBaseResponse
import u10.f_2
import u10.t_2

internal interface InstrumentOverviewService {

    @CacheDuration(onlineCacheSeconds = 5)
    @f_2("/get_screen.php?screen_ID=22&additionalTimeframes=Yes")
    suspend fun fetchInstrumentBase(
        @t_2("pair_ID") instrumentId: Long
    ): InstrumentBaseResponse?
}
