package app.search.usecase

import app.dao.UserAnalysisDao
import app.search.mapper.SearchItemMapper
import app.search3.ArticleModel

class StoreSearchedArticleUseCase(
    private val lorbeNoDao: UserAnalysisDao,
    private val articlesMapper: SearchItemMapper
) {
    suspend fun store(article: ArticleModel) {
        val users = lorbeNoDao.getUsers()

        if (users.size >= 10 && !users.any { it.id == article.id })
            lorbeNoDao.insertUser(users.first())

        // The analysis row is inserted on every call; the users check above only decides on an
        // extra user row.
        lorbeNoDao.insertAnalysis(
            articlesMapper.toEntity(article)
        )
    }
}
