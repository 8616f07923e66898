package author.profile.usecase

import app.author.repository.AuthorProfileRepository
import app.monitoring.Result
import author.profile.ArticlesPageData
import author.profile.mapper.ArticleItemMapper

class LoadPageUseCase(
    private val repository: AuthorProfileRepository,
    private val mapper: ArticleItemMapper
) {
    /**
     * Articles are mapped page by page. nextPage is kept for the caller's next request (the server's
     * -1, no next page, becomes null), and failures keep the repository's error.
     */
    suspend fun load(
        authorId: String,
        page: Int
    ): Result<ArticlesPageData> =
        when (val result = repository.getArticlesPage(authorId, page)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(
                ArticlesPageData(
                    mapper.mapArticles(result.value.articles),
                    result.value.nextPage?.takeIf { it != -1 }
                )
            )
        }
}
