package app.search.usecase

import kotlinx.collections.immutable.ImmutableList
import app.dao.UserAnalysisDao
import app.search.mapper.SearchItemMapper
import app.search3.ArticleModel

class LoadRecentlySearchedUseCase(
    private val cyleLiaDao: UserAnalysisDao,
    private val newsMapper: SearchItemMapper
) {
    /**
     * Ignores the query; results come only from the stored searched analyses.
     */
    suspend fun load(): ImmutableList<ArticleModel> {
        val analyses = cyleLiaDao.getAll()
        return newsMapper.mapEntities(analyses)
    }
}
