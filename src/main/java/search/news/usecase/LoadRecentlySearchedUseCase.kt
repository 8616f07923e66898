/*
 * Reads all stored searched-news entities from the DAO and maps them to article models.
 */
package search.news.usecase

import app.dao.UserDao
import app.search3.ArticleModel
import kotlinx.collections.immutable.ImmutableList
import search.results.NewsItemMapper

class LoadRecentlySearchedUseCase(
    private val searchedNewsDao: UserDao,
    private val newsMapper: NewsItemMapper,
) {

    suspend fun load(): ImmutableList<ArticleModel> {
        // A null DAO result becomes empty, and null entries are dropped before mapping.
        return newsMapper.fromEntities(searchedNewsDao.getAll().orEmpty().filterNotNull())
    }
}
