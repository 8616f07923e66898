/*
 * Room migration from schema 8 to 9 adds a non-null integer column that defaults to 0.
 */
package androidx.work.impl

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object p_2 : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")
    }
}
