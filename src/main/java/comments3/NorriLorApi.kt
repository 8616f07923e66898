package comments3

import app.cache.CacheDuration
import com.quaterex.investing.feature.comments.data.response.NorriLorResponse
import u10.f_2
import u10.t_2

interface NorriLorApi {

    /**
     * Cached online for 3 seconds; the screen parameters are fixed and only pair_ID changes.
     */
    @CacheDuration(onlineCacheSeconds = 3)
    @f_2("/get_screen.php?screen_ID=22&include_pair_attr=true&v2=1")
    suspend fun fetchNorriLor(@t_2("pair_ID") instrumentId: Long): NorriLorResponse
}
