/*
 * Keeps the searched_instruments rows, each an instrument id and a timestamp, with raw SQL on the
 * RoomDatabase. Every call suspends in CoroutinesRoom.execute, and writes run inside a
 * transaction. getAll returns the rows newest timestamp first.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.database.entity.SearchedInstrument
import java.util.concurrent.Callable

/**
 * Room DAO of the `searched_instruments` table: the instruments the user searched, latest first.
 */
class SearchedInstrumentDaoImpl(private val db: RoomDatabase) : EntityDao {

    override suspend fun getAll(): List<SearchedInstrument> = CoroutinesRoom.execute(db, false, Callable {
        db.query(SimpleSQLiteQuery("SELECT * FROM searched_instruments ORDER BY timestamp DESC")).use { cursor ->
            val instrumentId = cursor.getColumnIndexOrThrow("instrumentId")
            val timestamp = cursor.getColumnIndexOrThrow("timestamp")
            val result = ArrayList<SearchedInstrument>(cursor.count)
            // Both columns are read with getLong, so ids and timestamps keep their full 64 bits.
            while (cursor.moveToNext()) result.add(SearchedInstrument(cursor.getLong(instrumentId), cursor.getLong(timestamp)))
            result
        }
    })

    override suspend fun insert(entity: SearchedInstrument) = CoroutinesRoom.execute(db, true, Callable {
        // A clash on a unique key replaces the old row rather than failing.
        db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO `searched_instruments` (`instrumentId`,`timestamp`) VALUES (?,?)",
            arrayOf<Any?>(entity.instrumentId, entity.timestamp)
        )
    })

    override suspend fun delete(entity: SearchedInstrument) = CoroutinesRoom.execute(db, true, Callable {
        // Matches on instrumentId alone, so every row of that instrument is removed whatever its
        // timestamp.
        db.openHelper.writableDatabase.execSQL("DELETE FROM searched_instruments WHERE instrumentId = ?", arrayOf<Any?>(entity.instrumentId))
    })

    override suspend fun clear() = CoroutinesRoom.execute(db, true, Callable {
        db.openHelper.writableDatabase.execSQL("DELETE FROM searched_instruments")
    })

    companion object {
        // No type converter is used because both columns are plain longs.
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
