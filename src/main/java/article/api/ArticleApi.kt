/*
 * Retrofit interface that fetches one article, sending data as a query parameter alongside fixed
 * flags.
 */
package article.api

import com.quaterex.investing.feature.article.details.data.response.ArticleResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ArticleApi {
    @GET("/get_article.php?pro_news=true&strip_html_tags=false")
    suspend fun fetchArticle(@Query("data") data: String): ArticleResponse
}
