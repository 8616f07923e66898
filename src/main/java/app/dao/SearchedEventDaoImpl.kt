/*
 * Keeps the searched_events rows with raw SQL on the RoomDatabase: getAll maps every row to a
 * SearchedEvent, insert adds or replaces one, delete removes one by id, and clear empties the
 * table. Each call suspends in CoroutinesRoom.execute, and the three writes run inside a
 * transaction.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.database.entity.SearchedEvent
import java.util.concurrent.Callable

/**
 * Room DAO of the `searched_events` table: the economic events the user searched, oldest first.
 */
class SearchedEventDaoImpl(private val db: RoomDatabase) : EventDao {

    override suspend fun getAll(): List<SearchedEvent> = CoroutinesRoom.execute(db, false, Callable {
        // The query has no ORDER BY, so rows come back in whatever order SQLite reads them.
        db.query(SimpleSQLiteQuery("SELECT * FROM searched_events")).use { cursor ->
            val id = cursor.getColumnIndexOrThrow("id")
            val currency = cursor.getColumnIndexOrThrow("currency")
            val translated = cursor.getColumnIndexOrThrow("translated")
            val cycleSuffix = cursor.getColumnIndexOrThrow("cycleSuffix")
            val h1 = cursor.getColumnIndexOrThrow("h1")
            // countryId is the only column checked with isNull, so a NULL there becomes a Kotlin
            // null.
            val countryId = cursor.getColumnIndexOrThrow("countryId")
            val result = ArrayList<SearchedEvent>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    SearchedEvent(
                        cursor.getString(id), cursor.getString(currency), cursor.getString(translated),
                        cursor.getString(cycleSuffix), cursor.getString(h1),
                        if (cursor.isNull(countryId)) null else cursor.getString(countryId)
                    )
                )
            }
            result
        }
    })

    /**
     * INSERT OR REPLACE makes an event that clashes on a unique key replace the stored row instead
     * of raising a constraint error.
     */
    override suspend fun insert(event: SearchedEvent) = CoroutinesRoom.execute(db, true, Callable {
        db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO `searched_events` (`id`,`currency`,`translated`,`cycleSuffix`,`h1`,`countryId`) VALUES (?,?,?,?,?,?)",
            arrayOf<Any?>(event.id, event.currency, event.translated, event.cycleSuffix, event.h1, event.countryId)
        )
    })

    override suspend fun delete(event: SearchedEvent) = CoroutinesRoom.execute(db, true, Callable {
        // Only event.id is used; the other fields of the given event have no effect on which row
        // is removed.
        db.openHelper.writableDatabase.execSQL("DELETE FROM searched_events WHERE id = ?", arrayOf<Any?>(event.id))
    })

    override suspend fun clear() = CoroutinesRoom.execute(db, true, Callable {
        db.openHelper.writableDatabase.execSQL("DELETE FROM searched_events")
    })

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
