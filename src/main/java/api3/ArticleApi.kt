package api3

import com.quaterex.investing.feature.article.analysis.data.response.ArticleResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The analysis article on the article endpoint; the caller builds the data JSON (the article ids).
 */
interface ArticleApi {

    @GET("/get_article.php")
    suspend fun getArticle(@Query("data") data: String): ArticleResponse
}
