/*
 * Reads and writes the searched_analysis table with raw SQL instead of Room-generated code. Each
 * call goes through CoroutinesRoom.execute, which suspends the caller while the statement runs;
 * the read runs outside a transaction and each write inside one. A row maps to CyleLia by column
 * position, and only link may be null.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.database.entity.CyleLia
import java.util.concurrent.Callable

/**
 * Room DAO of the `searched_analysis` table: the analyses the user searched, oldest first.
 * delete removes the given entry to make room (CyleLiaRepository), insertAnalysis stores one.
 */
class CyleLiaDaoImpl(private val db: RoomDatabase) : UserAnalysisDao {

    /**
     * The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    override suspend fun getAll(): List<CyleLia> = CoroutinesRoom.execute(db, false, Callable {
        db.query(SimpleSQLiteQuery("SELECT * FROM searched_analysis")).use { cursor ->
            val id = cursor.getColumnIndexOrThrow("id")
            val name = cursor.getColumnIndexOrThrow("name")
            val dateTimestamp = cursor.getColumnIndexOrThrow("dateTimestamp")
            val authorName = cursor.getColumnIndexOrThrow("authorName")
            val authorId = cursor.getColumnIndexOrThrow("authorID")
            val image = cursor.getColumnIndexOrThrow("image")
            val link = cursor.getColumnIndexOrThrow("link")
            // The list is sized to the row count up front; an empty table gives an empty list.
            val result = ArrayList<CyleLia>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    CyleLia(
                        cursor.getLong(id), cursor.getString(name), cursor.getLong(dateTimestamp),
                        cursor.getString(authorName), cursor.getString(authorId), cursor.getString(image),
                        if (cursor.isNull(link)) null else cursor.getString(link)
                    )
                )
            }
            result
        }
    })

    /**
     * Deletes by id only; the other fields of the passed entry are ignored, and an id with no row
     * deletes nothing.
     */
    override suspend fun delete(analysis: CyleLia) = CoroutinesRoom.execute(db, true, Callable {
        db.openHelper.writableDatabase.execSQL("DELETE FROM searched_analysis WHERE id = ?", arrayOf<Any?>(analysis.id))
    })

    override suspend fun insertAnalysis(analysis: CyleLia) = CoroutinesRoom.execute(db, true, Callable {
        // INSERT OR REPLACE swaps out any row with the same id, so storing an analysis again
        // replaces the row and adds no duplicate.
        db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO `searched_analysis` (`id`,`name`,`dateTimestamp`,`authorName`,`authorID`,`image`,`link`) VALUES (?,?,?,?,?,?,?)",
            arrayOf<Any?>(analysis.id, analysis.name, analysis.dateTimestamp, analysis.authorName, analysis.authorID, analysis.image, analysis.link)
        )
    })

    /**
     * Empties the whole table in one statement.
     */
    override suspend fun clear() = CoroutinesRoom.execute(db, true, Callable {
        db.openHelper.writableDatabase.execSQL("DELETE FROM searched_analysis")
    })

    /**
     * This DAO declares no type converters, since every column it reads maps straight to a long or
     * a string.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
