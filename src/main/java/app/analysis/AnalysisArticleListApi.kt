/*
 * Loads one page of analysis articles for a screen and turns the server's first screen entry into
 * an AnalysisArticleListResponse. loadList builds a parameter map and adds optional filters. It
 * then calls getScreen inside sendRequest and returns either a Success with the parsed list or a
 * Failure when no screen data came back.
 */
package app.analysis

import app.article2.Article
import app.monitoring.Result
import app.news.AnalysisArticleListResponse
import app.format.isNotNullOrEmpty
import com.quaterex.investing.core.AppException
import com.quaterex.investing.data.network.retrofit.RetrofitProvider
import com.quaterex.investing.data.network.serverapis.BaseApi
import com.google.gson.JsonParseException

class AnalysisArticleListApi(retrofitProvider: RetrofitProvider) : BaseApi(retrofitProvider) {

    suspend fun loadList(
        page: Int,
        screenId: Int,
        instrumentId: Long,
        authorId: String?,
        isProEnable: Boolean,
    ): Result<AnalysisArticleListResponse> = sendRequest {
        // The base values are all strings, while the optional pair_ID added below is stored as the
        // raw Long.
        val params = hashMapOf<String, Any>(
            "screen_ID" to screenId.toString(),
            "page" to page.toString(),
            "set_partial" to "yes",
            "TRACKING_FIRED" to "true"
        )

        // The pro_news flag is sent only when pro is enabled; otherwise the key is left out
        // entirely rather than sent as false.
        if (isProEnable) {
            params["pro_news"] = "true"
        }

        // -1 means no instrument filter
        if (instrumentId != -1L) {
            params["pair_ID"] = instrumentId
        }
        // authorID is added only when authorId is non-null and also passes isNotNullOrEmpty.
        if (authorId != null && authorId.isNotNullOrEmpty()) {
            params["authorID"] = authorId
        }

        val response = getScreen(params)

        response.data.let {
            // Only the first screen entry is read; any further entries are ignored.
            if (it.size > 0) {
                val data = it[0]
                val analysisList: MutableList<Article> = ArrayList()

                val analysis = data.screen_data.analysis
                if (analysis != null) {
                    analysisList.addAll(analysis)
                }
                // A missing next_page becomes -1.
                val nextPage = data.screen_data.next_page ?: -1
                val screenLayout = data.screen_layout
                // preserve_order is true only for the value yes in any letter case, such as YES;
                // null or any other value gives false.
                val preserveOrder = "yes".equals(data.screen_data.preserve_order, ignoreCase = true)

                val listItem = AnalysisArticleListResponse(analysisList, screenLayout, nextPage, preserveOrder)
                Result.Success(listItem)
            } else {
                // An empty data list is reported as a parse error wrapped in GeneralError.
                Result.Failure(AppException.GeneralError(JsonParseException("Analysis list are null!")))
            }
        }
    }
}
