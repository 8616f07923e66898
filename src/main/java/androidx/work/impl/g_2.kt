/*
 * Room migration from schema 11 to 12 adds a non-null integer column, and existing rows get 0.
 */
package androidx.work.impl

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object g_2 : Migration(11, 12) {
    // Add out of quota policy
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0")
    }
}
