package app.dao

/**
 * Room DAO of the `watched_articles` table (WatchedArticlesDaoImpl).
 */
interface WatchedArticlesDao
