package app.data.repositories

import app.dao.AuthorDao
import app.database.entity.AuthorEntity
import app.market.Author as Author2

/**
 * This class will handle every action between the source of the data and the clients of that data.
 */
class AuthorRepository(
    private val authorDao: AuthorDao,
) {
    private fun List<AuthorEntity>.toAuthorModels() = map {
        it.toModel()
    }

    private fun AuthorEntity.toModel() = Author2(
        id = id,
        name = name,
        image = image,
        domainId = domainId,
        lastSearchedTimestampMillis = lastSearchedTimestampMillis
    )

    private fun Author2.toEntity() = AuthorEntity(
        id = id,
        name = name,
        image = image,
        domainId = domainId,
        lastSearchedTimestampMillis = lastSearchedTimestampMillis
    )

    suspend fun clearRecentlySearched() {
        authorDao.clear()
    }

    suspend fun getRecentlySearched() = authorDao.getAll().orEmpty().filterNotNull().toAuthorModels()

    /**
     * With at least 10 stored and a new id, the first (oldest) entry is deleted before insertion.
     */
    suspend fun insertSearchedAuthor(author: Author2) {
        val allUsernames = authorDao.getAll().orEmpty().filterNotNull()

        // For example, 10 stored plus a new id calls delete then insertAuthor; a stored id
        // only calls insertAuthor.
        if (allUsernames.size >= 10 && allUsernames.find { it.id == author.id } == null) {
            authorDao.delete(allUsernames.first())
        }

        authorDao.insertAuthor(author.toEntity())
    }
}
