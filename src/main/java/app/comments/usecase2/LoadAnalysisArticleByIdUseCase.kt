/*
 * Fetches one analysis article by id and language, and maps a success into saved-comment article
 * data; a failure keeps its error but is rebuilt as a new Failure of the target type.
 */
package app.comments.usecase2

import analysis.container.Screen2
import app.comments.data.ArticlesApi
import app.comments.mapping.SavedArticleMapper
import app.comments.saved.SavedCommentArticleData
import app.monitoring.Result
import articles.ArticlesRequestData
import com.google.gson.Gson

class LoadAnalysisArticleByIdUseCase(
    private val api: ArticlesApi,
    private val mapper: SavedArticleMapper
) {

    suspend fun loadAnalysisArticle(id: Long, langId: Int): Result<SavedCommentArticleData> {
        return when (val result = api.getAnalysisArticleInfoById(buildRequest(id, langId))) {
            is Result.Success -> Result.Success(mapper.mapAnalysisArticle(result.value, langId, id))
            is Result.Failure -> Result.Failure(result.error)
        }
    }

    /**
     * Two keys: data is a Gson JSON array with one entry pairing the ANALYSIS screen code with the
     * id as a one-string list; lang_ID is the language id as text.
     */
    private fun buildRequest(id: Long, langId: Int): HashMap<String, String> {
        return hashMapOf(
            "data" to Gson().toJson(
                listOf(
                    ArticlesRequestData(
                        Screen2.ANALYSIS.code,
                        listOf(id.toString())
                    )
                )
            ),
            "lang_ID" to langId.toString()
        )
    }
}
