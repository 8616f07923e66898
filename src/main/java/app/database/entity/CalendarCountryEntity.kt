/*
 * Room table of calendar countries keyed by integer id, with three mutable flags that start false.
 */
package app.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "calendar_countries")
data class CalendarCountryEntity(
    @PrimaryKey
    val id: Int,

    val name: String,

    var isEarning: Boolean = false,

    var isEconomic: Boolean = false,

    var isIpo: Boolean = false
)
