/*
 * Retrofit suspend GET that fetches one page of articles; fixed flags are in the path, while
 * screen ID and page become query parameters.
 */
package app.news.api2

import com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse
import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam

interface ArticlesApi {
    @GetRequest("/get_screen.php?v=2&set_partial=true&pro_news=true&TRACKING_FIRED=true")
    suspend fun fetchArticles(
        @QueryParam("screen_ID") screenId: Int,
        @QueryParam("page") page: Int,
    ): ArticlesResponse
}
