/*
 * Declares the Retrofit endpoint that fetches one page of articles as a nullable ArticlesResponse.
 */
package app.headlines.api

import com.quaterex.investing.feature.headlines.data.response.ArticlesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HeadlinesApi {

  @GET("/get_screen.php?screen_ID=1009")
  suspend fun getArticles(
    @Query("page") page: Int,
  ): ArticlesResponse?
}
