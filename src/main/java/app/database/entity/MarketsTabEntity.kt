/*
 * Room table storing each markets tab id with an integer order value.
 */
package app.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "markets_tabs")
data class MarketsTabEntity(
    @PrimaryKey val id: String,
    val order: Int
)
