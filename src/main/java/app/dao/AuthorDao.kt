package app.dao

import app.database.entity.AuthorEntity

/**
 * Users and authors share AuthorEntity, with separate insert methods but one getAll.
 */
interface AuthorDao {
    suspend fun getAll(): List<AuthorEntity?>?

    suspend fun insertUser(user: AuthorEntity)

    suspend fun insertAuthor(author: AuthorEntity)

    suspend fun clear()
}
