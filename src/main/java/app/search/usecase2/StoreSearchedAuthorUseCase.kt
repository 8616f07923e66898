package app.search.usecase2

import app.dao.AuthorDao
import app.qanda.model.AuthorModel
import search.mapper.AuthorMapper

class StoreSearchedAuthorUseCase(
    private val authorDao: AuthorDao,
    private val mapper: AuthorMapper
) {
    suspend fun store(event: AuthorModel) {
        // This list is read before the insert below, so the new author does not count toward the
        // limit of 10.
        val list = authorDao.getAll().orEmpty().filterNotNull()

        // With 10 or more stored entries and the author not among them, delete the first entry before storing
        if (list.size >= 10 && list.none { it.id == event.id.toString() }) {
            authorDao.delete(list.first())
        }

        authorDao.insertAuthor(mapper.mapModelToEntity(event))
    }
}
