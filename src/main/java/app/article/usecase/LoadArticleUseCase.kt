package app.article.usecase

import analysis3.AlertsRepository
import analysis3.ArticleRepository
import app.analysis.article.ArticleModel
import app.monitoring.Result
import article.analysis.mapping.ArticleResponseMapper

/**
 * Loads an analysis article and the reader's content alerts (the authors followed). Only the article must load:
 * without the alerts (a guest, or a failed call) the author shows as not followed.
 */
class LoadArticleUseCase(
    private val articleRepository: ArticleRepository,
    private val alertsRepository: AlertsRepository,
    private val articleMapper: ArticleResponseMapper,
) {

    suspend fun loadArticle(articleId: Long, screenPath: String?): Result<ArticleModel> {
        val article = when (val result = articleRepository.getAnalysisArticle(articleId)) {
            is Result.Failure -> return Result.Failure(result.error)
            is Result.Success -> result.value
        }
        val contentAlerts = (alertsRepository.getContentAlerts() as? Result.Success)?.value
        return Result.Success(articleMapper.map(screenPath, article, contentAlerts))
    }
}
