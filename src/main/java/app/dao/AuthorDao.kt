package app.dao

import app.database.entity.AuthorEntity

/**
 * The authors the user searched, as AuthorEntity: insertAuthor stores one, delete removes one.
 */
interface AuthorDao {
    suspend fun getAll(): List<AuthorEntity?>?

    suspend fun delete(author: AuthorEntity)

    suspend fun insertAuthor(author: AuthorEntity)

    suspend fun clear()
}
