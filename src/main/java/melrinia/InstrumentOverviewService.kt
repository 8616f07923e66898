/*
 * Defines a Retrofit suspending GET that fetches an instrument's base data. The fixed path carries
 * the screen query parameters, and pair_ID is appended from instrumentId.
 */
package melrinia

import app.cache.CacheDuration
import com.quaterex.investing.feature.instrument.overview.ads.lorlenia.data.response.InstrumentBaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface InstrumentOverviewService {

    /**
     * The CacheDuration annotation sets five seconds of online caching. The response type is
     * nullable.
     */
    @CacheDuration(onlineCacheSeconds = 5)
    @GET("/get_screen.php?screen_ID=22&additionalTimeframes=Yes")
    suspend fun fetchInstrumentBase(
        @Query("pair_ID") instrumentId: Long
    ): InstrumentBaseResponse?
}
