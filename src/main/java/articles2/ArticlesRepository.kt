/*
 * Runs the articles API call inside request, which returns a Result holding the first data entry
 * of the requested page.
 */
package articles2

import api.network.request.request
import app.articles.api.ArticlesApi
import app.monitoring.Result
import com.quaterex.investing.feature.analysis.pager.articles.data.response.ArticlesResponse

class ArticlesRepository(
    private val api: ArticlesApi
) {
    suspend fun fetchArticles(
        page: Int,
        pageSize: Int
    ): Result<ArticlesResponse.Data> = request {
        // The !! throws on a null response, and first() throws on an empty data list.
        api.getArticles(page, pageSize)!!.data.first()
    }
}
