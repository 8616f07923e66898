/*
 * Stores searched news articles in searched_news with raw SQL on the RoomDatabase. Every call runs
 * through CoroutinesRoom.execute, which suspends and opens a transaction for the writes. getAll
 * maps each row to a SearchedNews in the same nineteen-column order that insert binds, so the
 * column list, the argument list and the entity's constructor must keep that order.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.database.entity.SearchedNews
import java.util.concurrent.Callable

/**
 * Room DAO of the `searched_news` table: the news the user searched, latest first. delete removes
 * the given entry to make room (NewsRepository), insert stores one.
 */
class SearchedNewsDaoImpl(private val db: RoomDatabase) : UserDao {

    override suspend fun getAll(): List<SearchedNews> = CoroutinesRoom.execute(db, false, Callable {
        // SQLite sorts NULL below any value, so under DESC the rows with a NULL
        // lastSearchedTimestampMillis come last. Rows with equal timestamps have no set order.
        db.query(SimpleSQLiteQuery("SELECT * FROM searched_news ORDER BY lastSearchedTimestampMillis DESC")).use { cursor ->
            val id = cursor.getColumnIndexOrThrow("id")
            val newsProviderName = cursor.getColumnIndexOrThrow("newsProviderName")
            val headline = cursor.getColumnIndexOrThrow("headline")
            val body = cursor.getColumnIndexOrThrow("body")
            val relatedImage = cursor.getColumnIndexOrThrow("relatedImage")
            val relatedImageBig = cursor.getColumnIndexOrThrow("relatedImageBig")
            val lastUpdated = cursor.getColumnIndexOrThrow("lastUpdated")
            val lastUpdatedUts = cursor.getColumnIndexOrThrow("lastUpdatedUts")
            val newsLink = cursor.getColumnIndexOrThrow("newsLink")
            val vidFilename = cursor.getColumnIndexOrThrow("vidFilename")
            val type = cursor.getColumnIndexOrThrow("type")
            val thirdPartyUrl = cursor.getColumnIndexOrThrow("thirdPartyUrl")
            val commentsCnt = cursor.getColumnIndexOrThrow("commentsCnt")
            val category = cursor.getColumnIndexOrThrow("category")
            val instrumentId = cursor.getColumnIndexOrThrow("instrumentId")
            val providerId = cursor.getColumnIndexOrThrow("providerId")
            val itemType = cursor.getColumnIndexOrThrow("itemType")
            val itemCategoryTags = cursor.getColumnIndexOrThrow("itemCategoryTags")
            val lastSearchedTimestampMillis = cursor.getColumnIndexOrThrow("lastSearchedTimestampMillis")
            val result = ArrayList<SearchedNews>(cursor.count)
            // Columns wrapped in isNull turn a stored NULL into a Kotlin null. Six columns are
            // read without that check: id, newsProviderName, headline, lastUpdatedUts, commentsCnt
            // and instrumentId.
            while (cursor.moveToNext()) {
                result.add(
                    SearchedNews(
                        cursor.getLong(id),
                        cursor.getString(newsProviderName),
                        cursor.getString(headline),
                        if (cursor.isNull(body)) null else cursor.getString(body),
                        if (cursor.isNull(relatedImage)) null else cursor.getString(relatedImage),
                        if (cursor.isNull(relatedImageBig)) null else cursor.getString(relatedImageBig),
                        if (cursor.isNull(lastUpdated)) null else cursor.getString(lastUpdated),
                        cursor.getLong(lastUpdatedUts),
                        if (cursor.isNull(newsLink)) null else cursor.getString(newsLink),
                        if (cursor.isNull(vidFilename)) null else cursor.getString(vidFilename),
                        if (cursor.isNull(type)) null else cursor.getString(type),
                        if (cursor.isNull(thirdPartyUrl)) null else cursor.getString(thirdPartyUrl),
                        cursor.getInt(commentsCnt),
                        if (cursor.isNull(category)) null else cursor.getString(category),
                        cursor.getLong(instrumentId),
                        if (cursor.isNull(providerId)) null else cursor.getString(providerId),
                        if (cursor.isNull(itemType)) null else cursor.getString(itemType),
                        if (cursor.isNull(itemCategoryTags)) null else cursor.getString(itemCategoryTags),
                        if (cursor.isNull(lastSearchedTimestampMillis)) null else cursor.getLong(lastSearchedTimestampMillis)
                    )
                )
            }
            // The use block returns this list and closes the cursor before execute hands the list
            // back.
            result
        }
    })

    override suspend fun delete(news: SearchedNews) = CoroutinesRoom.execute(db, true, Callable {
        // Only news.id picks the row; the other fields are ignored.
        db.openHelper.writableDatabase.execSQL("DELETE FROM searched_news WHERE id = ?", arrayOf<Any?>(news.id))
    })

    override suspend fun insert(news: SearchedNews) = CoroutinesRoom.execute(db, true, Callable {
        // The nineteen arguments are bound by position to the column list. Because SQLite types
        // loosely, two swapped values of compatible types, such as headline and body, would be
        // stored in each other's columns without any error. A clash on a unique key replaces the
        // stored row.
        db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO `searched_news` (`id`,`newsProviderName`,`headline`,`body`,`relatedImage`,`relatedImageBig`,`lastUpdated`,`lastUpdatedUts`,`newsLink`,`vidFilename`,`type`,`thirdPartyUrl`,`commentsCnt`,`category`,`instrumentId`,`providerId`,`itemType`,`itemCategoryTags`,`lastSearchedTimestampMillis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
            arrayOf<Any?>(news.id, news.newsProviderName, news.headline, news.body, news.relatedImage, news.relatedImageBig, news.lastUpdated, news.lastUpdatedUts, news.newsLink, news.vidFilename, news.type, news.thirdPartyUrl, news.commentsCnt, news.category, news.instrumentId, news.providerId, news.itemType, news.itemCategoryTags, news.lastSearchedTimestampMillis)
        )
    })

    override suspend fun clear() = CoroutinesRoom.execute(db, true, Callable {
        db.openHelper.writableDatabase.execSQL("DELETE FROM searched_news")
    })

    companion object {
        // No type converter is used because every field is mapped to a plain SQLite type by hand.
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
