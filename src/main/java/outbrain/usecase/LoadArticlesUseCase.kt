/*
 * Fetches recommendations for a URL from RecommendationsRepository and maps them to
 * OutbrainItemModel items, turning an empty mapped list into a failure. Repository failures pass
 * through unchanged with their original error.
 */
package outbrain.usecase

import app.monitoring.Result
import app.outbrain.widget.OutbrainItemModel
import app.recommendations.RecommendationsRepository
import com.quaterex.investing.core.AppException
import quote.mapping.ResponseMapper

class LoadArticlesUseCase(
    private val repository: RecommendationsRepository,
    private val mapper: ResponseMapper
) {
    suspend fun execute(currentUrl: String, widgetId: String = "SDK_11", index: Int = 0): Result<List<OutbrainItemModel>> {
        // Indexes above 20 yield an empty list without a request
        if (index > 20) return Result.Success(emptyList())

        val result = repository.getRecommendations(currentUrl, widgetId, index)
        return when (result) {
            is Result.Success -> {
                // An empty mapping becomes a GeneralError failure, whereas an index of 21 or more
                // returns an empty Success before any request is made.
                if (mapper.toItems(result.value).isEmpty()) {
                    Result.Failure(AppException.GeneralError(Exception("Empty response")))
                } else {
                    Result.Success(mapper.toItems(result.value))
                }
            }
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
