/*
 * Retrofit call to the same get_screen.php path for one instrument and screen. It sends pair_ID,
 * screen_ID and include_pair_attr as query parameters and parses a ScreenDataResponse.
 */
package screen.network

import com.quaterex.investing.data.responses.ScreenDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ScreenDataApi {
    @GET("/get_screen.php")
    suspend fun fetchScreenData(
        @Query("pair_ID") instrumentId: Long,
        @Query("screen_ID") screenId: Int,
        @Query("include_pair_attr") includePairAttr: Boolean,
    ): ScreenDataResponse
}
