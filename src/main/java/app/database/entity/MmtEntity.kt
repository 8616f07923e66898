/*
 * Room table mmt_locations holding id and name pairs keyed by string id.
 */
package app.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mmt_locations")
data class MmtEntity(

    @PrimaryKey
    val id: String,
    val name: String
)
