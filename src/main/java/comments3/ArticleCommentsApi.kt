package comments3

import com.quaterex.investing.feature.comments.data.response.ArticleCommentsResponse
import u10.f_2
import u10.t_2

interface ArticleCommentsApi {
    /**
     * The query flags are fixed on every call, and only data varies.
     */
    @f_2("/get_article.php?pro_news=true&strip_html_tags=false")
    suspend fun fetchArticle(@t_2("data") data: String): ArticleCommentsResponse
}
