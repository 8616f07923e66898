/*
 * Room row linking a string id, a country id and a calendar type.
 */
package app.database.entity

import androidx.room.Entity

/**
 * With no tableName given, Room names the table after the class.
 */
@Entity(primaryKeys = ["id", "countryId", "calendarType"])
data class CalendarDefaultFilterCountryEntity(
    val id: String,
    val countryId: Int,
    val calendarType: String
)
