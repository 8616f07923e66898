/*
 * Room migration from schema 12 to 13 replaces NULLs in the network type and content URI trigger
 * columns with non-null values, one statement each.
 */
package androidx.work.impl

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object h_2 : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL "
        )
        db.execSQL(
            "UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL"
        )
    }
}
