package app.dao

import app.database.entity.SearchedNews

/**
 * The news the user searched, stored as SearchedNews and read back through getAll.
 */
interface UserDao {
    suspend fun getAll(): List<SearchedNews?>?

    suspend fun delete(news: SearchedNews)

    suspend fun insert(news: SearchedNews)

    suspend fun clear()
}
