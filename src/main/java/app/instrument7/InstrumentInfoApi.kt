/*
 * Retrofit endpoint returning instrument info for comma-separated pair ids; Retrofit drops a null
 * cacheKey, so only a non-null one changes the URL and bypasses the one-hour cache.
 */
package app.instrument7

import app.cache.CacheDuration
import com.quaterex.investing.services.instrument.data.data.InstrumentInfoResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface InstrumentInfoApi {
    // 1 hour cache = 3600 secs
    @CacheDuration(onlineCacheSeconds = 3600)
    @GET("/get_screen.php?screen_ID=22&include_pair_attr=true")
    suspend fun fetchInstrumentInfo(@Query("pairs_IDs") instrumentIds: String, @Query("cacheKey") cacheKey: Long?): InstrumentInfoResponse
}
