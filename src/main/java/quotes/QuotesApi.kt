package quotes

import app.cache.CacheDuration
import app.rtq2.RtqResponse
import u10.f_2
import u10.t_2

/** API for real-time quotes. */
interface QuotesApi {

    /**
     * Real-time instruments quotes.
     */
    @f_2("/rtqms/v1/rtquotes")
    @CacheDuration(onlineCacheSeconds = 120)
    suspend fun getRealTimeQuotes(
        /** Language identifier */
        @t_2("lang_ID") langId: Int,
        /** Requested instruments */
        @t_2("ids") instrumentIds: List<Long>,
    ): RtqResponse?
}
