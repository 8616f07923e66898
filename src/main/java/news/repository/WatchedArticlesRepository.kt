/*
 * Holds a watched-articles DAO and coroutine dispatchers, with no members.
 */
package news.repository

import app.dao.WatchedArticlesDao
import app.util3.CoroutineDispatchers

class WatchedArticlesRepository(private val watchedArticlesDao: WatchedArticlesDao, private val coroutineContextProvider: CoroutineDispatchers)
