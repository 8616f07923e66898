/*
 * Declares a Retrofit call that loads the structured components screen for one instrument, sent as
 * pair_ID.
 */
package api

import com.quaterex.investing.feature.zalledor.data.response.ComponentsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ComponentsApi {

    @GET("/get_screen.php?structured=1&screen_ID=27")
    suspend fun fetchComponents(@Query("pair_ID") instrumentId: Long): ComponentsResponse
}
