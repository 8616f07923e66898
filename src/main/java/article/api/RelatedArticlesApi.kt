/*
 * Retrofit interface that fetches content related to the item given by contentID.
 */
package article.api

import com.quaterex.investing.feature.article.details.data.response.RelatedArticlesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface RelatedArticlesApi {
    @GET("/get_related_content.php")
    suspend fun fetchRelatedArticles(@Query("contentID") contentID: Long): RelatedArticlesResponse
}
