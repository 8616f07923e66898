/*
 * Implements the mmts DAO by hand on Room: each suspend method runs its SQL through
 * CoroutinesRoom.execute, with the writing ones flagged as in a transaction. insertAll and update
 * both send rows through write, which upserts each row by id, and update first empties the table
 * inside the same transaction, so the delete and the inserts commit together. getAll maps each
 * cursor row to an MmtEntity.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.dao.MmtsDao
import app.database.entity.MmtEntity
import java.util.concurrent.Callable

/**
 * Room DAO of the `mmts` table: the names of the market menu types.
 */
class MmtsDaoImpl(private val db: RoomDatabase) : MmtsDao {

    /**
     * INSERT OR REPLACE means a repeated id keeps the name of the last such row in the list.
     */
    override suspend fun insertAll(mmts: List<MmtEntity>) = CoroutinesRoom.execute(db, true, Callable {
        db.runInTransaction(Runnable { write(mmts) })
    })

    // Replaces the whole table in one transaction.
    override suspend fun update(mmts: List<MmtEntity>) = CoroutinesRoom.execute(db, true, Callable {
        db.runInTransaction(Runnable {
            db.openHelper.writableDatabase.execSQL("DELETE FROM mmts")
            write(mmts)
        })
    })

    override suspend fun getAll(): List<MmtEntity> = CoroutinesRoom.execute(db, false, Callable {
        // use closes the cursor even when a column lookup throws.
        db.query(SimpleSQLiteQuery("SELECT * FROM mmts")).use { cursor ->
            val id = cursor.getColumnIndexOrThrow("id")
            val name = cursor.getColumnIndexOrThrow("name")
            // Sized from the cursor's row count; an empty table gives an empty list.
            val result = ArrayList<MmtEntity>(cursor.count)
            while (cursor.moveToNext()) result.add(MmtEntity(cursor.getString(id), cursor.getString(name)))
            result
        }
    })

    override suspend fun clear() = CoroutinesRoom.execute(db, true, Callable {
        db.openHelper.writableDatabase.execSQL("DELETE FROM mmts")
    })

    private fun write(mmts: List<MmtEntity>) {
        val database = db.openHelper.writableDatabase
        for (mmt in mmts) {
            // The id and name are bound as parameters, so names containing quotes go in unchanged.
            database.execSQL("INSERT OR REPLACE INTO `mmts` (`id`,`name`) VALUES (?,?)", arrayOf<Any?>(mmt.id, mmt.name))
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
