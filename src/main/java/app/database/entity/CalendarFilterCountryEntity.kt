/*
 * Room table filter_countries, holding one row per distinct id, country id and calendar type, so
 * repeats conflict.
 */
package app.database.entity

import androidx.room.Entity

@Entity(tableName = "filter_countries", primaryKeys = ["id", "countryId", "calendarType"])
data class CalendarFilterCountryEntity(
    val id: String,
    val countryId: Int,
    val calendarType: String
)
