package app.news.api

import app.news.NewsScreenDataListType
import app.news.SearchNewsTypeToken
import com.quaterex.investing.data.enums.ScreenType
import u10.f_2
import u10.t_2

/**
 * Every call returns a nullable body, so callers must handle null.
 */
interface NewsApi {

    /**
     * With no arguments, this fetches page 1 of NEWS_MOST_POPULAR, excluding pro news, with no
     * pair filter.
     */
    @f_2("/get_screen.php")
    suspend fun getNews(
        @t_2("screen_ID") screenId: Int = ScreenType.NEWS_MOST_POPULAR.screenId,
        @t_2("v") v: Int = 2,
        @t_2("page") page: Int = 1,
        @t_2("set_partial") setPartial: Boolean = true,
        @t_2("pro_news") includeProNews: Boolean = false,
        @t_2("TRACKING_FIRED") trackingFired: Boolean = false,
        @t_2("pair_ID") pairId: Long? = null
    ): NewsScreenDataListType?

    @f_2("/get_article.php")
    suspend fun getArticle(
        @t_2("data") data: String,
        @t_2("pro_news") includeProNews: Boolean
    ): NewsScreenDataListType?

    @f_2("/search_by_type.php")
    suspend fun searchNews(
        @t_2("section") section: String = "news",
        @t_2("src") source: String = "popular",
        @t_2("pro_news") includeProNews: Boolean
    ): SearchNewsTypeToken?
}
