/*
 * Retrofit lookup of a screen for one instrument by pair_ID, with a 3-second online cache set
 * through CacheDuration.
 */
package comments3

import app.cache.CacheDuration
import com.quaterex.investing.feature.comments.data.response.NorriLorResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface NorriLorApi {

    @CacheDuration(onlineCacheSeconds = 3)
    @GET("/get_screen.php?screen_ID=22&include_pair_attr=true&v2=1")
    suspend fun fetchNorriLor(@Query("pair_ID") instrumentId: Long): NorriLorResponse
}
