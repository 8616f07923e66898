package usecase

import app.article.event.NewsArticle
import app.article.mapper.ArticleResponseMapper
import app.monitoring.Result
import app.watchlist8.WatchlistMembership
import article.repository.ArticleRepository
import article.repository.RelatedArticlesRepository

/**
 * Loads a news article with its related news and analysis, and marks which of its tickers are in
 * the user's watchlist. Only the article itself must load: without related content or watchlist
 * status the article shows with empty related lists and unmarked tickers.
 */
class LoadArticleUseCase(
    private val articleRepository: ArticleRepository,
    private val relatedArticlesRepository: RelatedArticlesRepository,
    private val watchlistMembership: WatchlistMembership,
    private val articleResponseMapper: ArticleResponseMapper,
) {

    suspend fun loadArticle(articleId: Long, source: String?): Result<NewsArticle> {
        val article = when (val result = articleRepository.getNewsArticle(articleId)) {
            is Result.Failure -> return Result.Failure(result.error)
            is Result.Success -> result.value
        }
        val related = (relatedArticlesRepository.getRelatedArticles(articleId) as? Result.Success)?.value
        val tickerIds = article.tickers.orEmpty().map { it.pairId }
        val inWatchlist = if (tickerIds.isEmpty()) {
            emptyMap()
        } else {
            (watchlistMembership.fetchMembershipStatus(tickerIds) as? Result.Success)?.value.orEmpty()
        }
        return Result.Success(articleResponseMapper.map(source, article, related, inWatchlist))
    }
}
