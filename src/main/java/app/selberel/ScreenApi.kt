/*
 * Declares a Retrofit endpoint that fetches one fixed screen's data for a given pair ID.
 */
package app.selberel

import com.quaterex.investing.data.responses.ScreenDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ScreenApi {
    @GET("/get_screen.php?screen_ID=26")
    suspend fun fetchScreenData(@Query("pair_ID") pairId: String): ScreenDataResponse
}
