package app.search.news

import com.quaterex.investing.feature.search.news.data.response.SearchResponse
import u10.f_2
import u10.t_2

interface SearchNewsApi {

    @f_2("/search_by_type.php?section=news")
    suspend fun searchNews(
        @t_2("string") key: String,
    ): SearchResponse

    /**
     * Same path as searchNews, but src=popular is fixed and no search key is sent.
     */
    @f_2("/search_by_type.php?section=news&src=popular")
    suspend fun fetchPopularNews(
    ): SearchResponse
}
