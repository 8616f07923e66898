package app.search.usecase

import app.dao.UserAnalysisDao
import app.search.mapper.SearchItemMapper
import app.search3.ArticleModel

class StoreSearchedArticleUseCase(
    private val lorbeNoDao: UserAnalysisDao,
    private val articlesMapper: SearchItemMapper
) {
    suspend fun store(article: ArticleModel) {
        val analyses = lorbeNoDao.getAll()

        if (analyses.size >= 10 && !analyses.any { it.id == article.id })
            lorbeNoDao.delete(analyses.first())

        // The analysis row is inserted on every call; the check above only decides whether the
        // oldest row is deleted first.
        lorbeNoDao.insertAnalysis(
            articlesMapper.toEntity(article)
        )
    }
}
