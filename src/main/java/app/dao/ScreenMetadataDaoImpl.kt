/*
 * Writes and reads screen_metadata with raw SQL on the RoomDatabase. Each call goes through
 * CoroutinesRoom.execute, which suspends and uses a transaction when its second argument is true.
 * insert and deleteAll write to the table, and getByMmt maps each matching row to a ScreenMetadata
 * by column index.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.database.entity.ScreenMetadata
import java.util.concurrent.Callable

/**
 * Room DAO of the `screen_metadata` table: the screens of each market menu type.
 */
class ScreenMetadataDaoImpl(private val db: RoomDatabase) : ScreenMetadataDao {

    /**
     * The whole list goes in through one transaction, so an exception midway rolls back the rows
     * already written. isDefault is stored as 1 or 0 because SQLite has no boolean type.
     */
    override suspend fun insert(entities: List<ScreenMetadata>) = CoroutinesRoom.execute(db, true, Callable {
        db.runInTransaction(Runnable {
            val database = db.openHelper.writableDatabase
            for (screen in entities) {
                database.execSQL(
                    "INSERT OR REPLACE INTO `screen_metadata` (`screenId`,`mmt`,`order`,`smlLink`,`displayText`,`isDefault`) VALUES (?,?,?,?,?,?)",
                    arrayOf<Any?>(screen.screenId, screen.mmt, screen.order, screen.smlLink, screen.displayText, if (screen.isDefault) 1 else 0)
                )
            }
        })
    })

    override suspend fun deleteAll() = CoroutinesRoom.execute(db, true, Callable {
        db.openHelper.writableDatabase.execSQL("DELETE FROM screen_metadata")
    })

    // The screens of one type in their display order.
    override suspend fun getByMmt(mmt: Int): List<ScreenMetadata> = CoroutinesRoom.execute(db, false, Callable {
        // order is quoted with backticks because ORDER is an SQL keyword, and the mmt value is
        // bound as an argument, not pasted into the SQL.
        db.query(SimpleSQLiteQuery("SELECT * FROM screen_metadata WHERE mmt = ? ORDER BY `order`", arrayOf<Any?>(mmt))).use { cursor ->
            val screenId = cursor.getColumnIndexOrThrow("screenId")
            // Named mmtIndex so it does not shadow the parameter mmt inside this block.
            val mmtIndex = cursor.getColumnIndexOrThrow("mmt")
            val order = cursor.getColumnIndexOrThrow("order")
            val smlLink = cursor.getColumnIndexOrThrow("smlLink")
            val displayText = cursor.getColumnIndexOrThrow("displayText")
            val isDefault = cursor.getColumnIndexOrThrow("isDefault")
            val result = ArrayList<ScreenMetadata>(cursor.count)
            // isDefault reads back as true for any non-zero value, which matches the 1 that insert
            // writes.
            while (cursor.moveToNext()) {
                result.add(
                    ScreenMetadata(
                        cursor.getInt(screenId), cursor.getInt(mmtIndex), cursor.getInt(order),
                        cursor.getString(smlLink), cursor.getString(displayText), cursor.getInt(isDefault) != 0
                    )
                )
            }
            result
        }
    })

    companion object {
        // No type converters are needed because the boolean is mapped by hand.
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
