package app.search.usecase

import M00.c_2
import app.dao.UserAnalysisDao
import app.search.mapper.SearchItemMapper
import search.ArticleModel

class LoadRecentlySearchedUseCase(
    private val cyleLiaDao: UserAnalysisDao,
    private val newsMapper: SearchItemMapper
) {
    /**
     * Ignores the query; results come only from the stored user entries.
     */
    suspend fun load(): c_2<ArticleModel> {
        val users = cyleLiaDao.getUsers()
        return newsMapper.mapEntities(users)
    }
}
