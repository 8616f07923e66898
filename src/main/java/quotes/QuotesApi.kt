package quotes

import app.cache.CacheDuration
import app.rtq2.RtqResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** API for real-time quotes. */
interface QuotesApi {

    /**
     * Real-time instruments quotes.
     */
    @GET("/rtqms/v1/rtquotes")
    @CacheDuration(onlineCacheSeconds = 120)
    suspend fun getRealTimeQuotes(
        /** Language identifier */
        @Query("lang_ID") langId: Int,
        /** Requested instruments */
        @Query("ids") instrumentIds: List<Long>,
    ): RtqResponse?
}
