/*
 * Declares the Retrofit endpoint that fetches the top stories screen.
 */
package app.topstories.data

import com.quaterex.investing.feature.topstories.data.response.TopStoriesBaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TopStoriesApi {
    @GET("/get_screen.php")
    suspend fun getTopStories(
        @Query("screen_ID") screenId: Int = 32,
        @Query("v") v: Int = 2,
        @Query("page") page: Int = 1,
        @Query("set_partial") setPartial: Boolean = true,
        @Query("pro_news") includeProNews: Boolean = false,
        @Query("TRACKING_FIRED") trackingFired: Boolean = false,
        @Query("pair_ID") pairId: Long? = null,
    ): TopStoriesBaseResponse
}
