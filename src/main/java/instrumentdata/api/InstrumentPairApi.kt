/*
 * Retrofit call for one instrument's pair attributes. The path fixes the screen and version flags,
 * and only pair_ID varies.
 */
package instrumentdata.api

import com.quaterex.investing.feature.keystatistics.basic.data.response.InstrumentResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface InstrumentPairApi {
    @GET("/get_screen.php?screen_ID=22&include_pair_attr=true&v2=1")
    suspend fun getPairAttributes(@Query("pair_ID") instrumentId: Long): InstrumentResponse
}
