package app.dao

import app.database.entity.SearchedNews

/**
 * Users and authors are both stored as SearchedNews and read back through getAll.
 */
interface UserDao {
    suspend fun getAll(): List<SearchedNews?>?

    suspend fun insert(user: SearchedNews)

    suspend fun insertAuthor(author: SearchedNews)

    suspend fun clear()
}
