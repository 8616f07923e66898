/*
 * Retrofit endpoint that fetches an article, sending a caller-built data string beside fixed query
 * flags.
 */
package comments3

import com.quaterex.investing.feature.comments.data.response.ArticleCommentsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ArticleCommentsApi {
    @GET("/get_article.php?pro_news=true&strip_html_tags=false")
    suspend fun fetchArticle(@Query("data") data: String): ArticleCommentsResponse
}
