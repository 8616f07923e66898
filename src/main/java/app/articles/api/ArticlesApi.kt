/*
 * Retrofit interface that requests one page of articles for a given screen ID and returns a
 * nullable parsed response.
 */
package app.articles.api

import com.quaterex.investing.feature.analysis.pager.articles.data.response.ArticlesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ArticlesApi {

    @GET("/get_screen.php?set_partial=yes&TRACKING_FIRED=true")
    suspend fun getArticles(
        @Query("screen_ID") screenId: Int,
        @Query("page") page: Int
    ): ArticlesResponse?
}
