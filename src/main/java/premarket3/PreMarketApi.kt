/*
 * Declares the Retrofit GET endpoint that fetches a pre-market screen using caller-supplied query
 * parameters.
 */
package premarket3

import app.cache.CacheDuration
import java.util.HashMap
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PreMarketApi {
    @CacheDuration(onlineCacheSeconds = 10)
    @GET("/get_screen.php")
    suspend fun fetchScreen(@QueryMap params: HashMap<String, String>): PreMarketDataListType
}
