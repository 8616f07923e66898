/*
 * Room migration from schema 7 to 8; IF NOT EXISTS lets the statement succeed when the index
 * already exists.
 */
package androidx.work.impl

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object o_2 : Migration(7, 8) {
    // Add index on period_start_time
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("""
    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)
    """
        )
    }
}
