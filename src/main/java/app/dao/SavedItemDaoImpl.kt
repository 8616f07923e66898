/*
 * Reads and writes the saved_items rows with raw SQL on the RoomDatabase. Each call is wrapped in
 * CoroutinesRoom.execute, so it suspends and runs on Room's executor, and it runs inside a
 * transaction when the second argument is true. Writers call execSQL on the writable database. The
 * list readers share select, which binds the arguments, and read, which turns each cursor row into
 * a SavedItemsEntity. The type column holds the enum constant's name: insert writes it and read
 * parses it back, so the two must stay in step.
 */
package app.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.database.entity.SavedItemType
import app.database.entity.SavedItemsEntity
import java.util.concurrent.Callable

/**
 * Room DAO of the `saved_items` table: the articles and comments the user saved, latest first.
 */
class SavedItemDaoImpl(private val db: RoomDatabase) : SavedItemsDao {

    /**
     * Null entries are dropped, and all rows go in through one runInTransaction, so an exception
     * on any row rolls back the whole batch. INSERT OR REPLACE overwrites a row that clashes on a
     * unique key instead of failing.
     */
    override suspend fun insert(items: List<SavedItemsEntity?>) = CoroutinesRoom.execute(db, true, Callable {
        db.runInTransaction(Runnable {
            val database = db.openHelper.writableDatabase
            for (item in items.filterNotNull()) {
                database.execSQL(
                    "INSERT OR REPLACE INTO `saved_items` (`id`,`title`,`author`,`createdAt`,`timestamp`,`langId`,`type`) VALUES (?,?,?,?,?,?,?)",
                    arrayOf<Any?>(item.id, item.title, item.author, item.createdAt, item.timestamp, item.langId, item.type.name)
                )
            }
        })
    })

    override suspend fun getByTypes(types: List<SavedItemType?>): List<SavedItemsEntity> {
        // These are enum names, in the form insert stores them, with nulls dropped; for example,
        // types [A, null, B] give two names and two placeholders.
        val names = types.filterNotNull().map { it.name }
        return select("SELECT * FROM saved_items WHERE type IN (${placeholders(names.size)}) ORDER BY timestamp DESC", names)
    }

    override suspend fun getByIds(ids: List<String?>): List<SavedItemsEntity> {
        val values = ids.filterNotNull()
        return select("SELECT * FROM saved_items WHERE id IN (${placeholders(values.size)}) ORDER BY timestamp DESC", values)
    }

    /**
     * COUNT(*) yields one row; moveToFirst still guards an empty cursor, which gives false.
     */
    override suspend fun isSaved(id: String): Boolean = CoroutinesRoom.execute(db, false, Callable {
        db.query(SimpleSQLiteQuery("SELECT COUNT(*) FROM saved_items WHERE id = ?", arrayOf<Any?>(id))).use { cursor ->
            cursor.moveToFirst() && cursor.getInt(0) > 0
        }
    })

    /**
     * Ids are bound as arguments with one placeholder each, so the list length decides the SQL
     * text.
     */
    override suspend fun deleteByIds(ids: List<String?>) = CoroutinesRoom.execute(db, true, Callable {
        val values = ids.filterNotNull()
        db.openHelper.writableDatabase.execSQL("DELETE FROM saved_items WHERE id IN (${placeholders(values.size)})", values.toTypedArray())
    })

    override suspend fun deleteAll() = CoroutinesRoom.execute(db, true, Callable {
        db.openHelper.writableDatabase.execSQL("DELETE FROM saved_items")
    })

    /**
     * Gives one ? per argument, joined by commas: a count of 3 gives "?,?,?" and a count of 0
     * gives an empty string.
     */
    private fun placeholders(count: Int) = List(count) { "?" }.joinToString(",")

    private suspend fun select(sql: String, args: List<String>): List<SavedItemsEntity> = CoroutinesRoom.execute(db, false, Callable {
        db.query(SimpleSQLiteQuery(sql, args.toTypedArray())).use { cursor -> read(cursor) }
    })

    private fun read(cursor: Cursor): List<SavedItemsEntity> {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
        // result without any of these seven columns fails before any row is read.
        val id = cursor.getColumnIndexOrThrow("id")
        val title = cursor.getColumnIndexOrThrow("title")
        val author = cursor.getColumnIndexOrThrow("author")
        val createdAt = cursor.getColumnIndexOrThrow("createdAt")
        val timestamp = cursor.getColumnIndexOrThrow("timestamp")
        val langId = cursor.getColumnIndexOrThrow("langId")
        val type = cursor.getColumnIndexOrThrow("type")
        // The list is sized from the row count, so it does not grow while it fills.
        val result = ArrayList<SavedItemsEntity>(cursor.count)
        // valueOf throws if a stored type name no longer matches a SavedItemType constant, so
        // renaming a constant stops existing rows from being read.
        while (cursor.moveToNext()) {
            result.add(
                SavedItemsEntity(
                    cursor.getString(id), cursor.getString(title), cursor.getString(author), cursor.getLong(createdAt),
                    cursor.getLong(timestamp), cursor.getInt(langId), SavedItemType.valueOf(cursor.getString(type))
                )
            )
        }
        return result
    }

    companion object {
        /**
         * This is an empty list because no column goes through a Room type converter; the enum is
         * mapped by name by hand.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
