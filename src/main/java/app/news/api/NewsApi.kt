/*
 * Retrofit interface for three news endpoints: a paged news screen, a single article and a news
 * search. Every call suspends and may return a null body, and the defaults let callers pass only
 * the values they change.
 */
package app.news.api

import app.news.NewsScreenDataListType
import app.news.SearchNewsTypeToken
import com.quaterex.investing.data.enums.ScreenType
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {

    /**
     * The defaults request page one of the most-popular news screen. Retrofit leaves a null pairId
     * out of the query string.
     */
    @GET("/get_screen.php")
    suspend fun getNews(
        @Query("screen_ID") screenId: Int = ScreenType.NEWS_MOST_POPULAR.screenId,
        @Query("v") v: Int = 2,
        @Query("page") page: Int = 1,
        @Query("set_partial") setPartial: Boolean = true,
        @Query("pro_news") includeProNews: Boolean = false,
        @Query("TRACKING_FIRED") trackingFired: Boolean = false,
        @Query("pair_ID") pairId: Long? = null
    ): NewsScreenDataListType?

    @GET("/get_article.php")
    suspend fun getArticle(
        @Query("data") data: String,
        @Query("pro_news") includeProNews: Boolean
    ): NewsScreenDataListType?

    @GET("/search_by_type.php")
    suspend fun searchNews(
        @Query("section") section: String = "news",
        @Query("src") source: String = "popular",
        @Query("pro_news") includeProNews: Boolean
    ): SearchNewsTypeToken?
}
