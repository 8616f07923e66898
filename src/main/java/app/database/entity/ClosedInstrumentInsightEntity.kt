/*
 * Room table holding each instrument and insight pair once, keyed by both ids, with a timestamp.
 */
package app.database.entity

import androidx.room.Entity

@Entity(tableName = "closed_instruments_insights", primaryKeys = ["instrumentId", "insightId"])
data class ClosedInstrumentInsightEntity(
    val instrumentId: Long,
    val insightId: String,
    val timestamp: Long
)
