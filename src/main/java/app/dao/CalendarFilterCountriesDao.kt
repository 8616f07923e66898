/*
 * Suspending storage for calendar filter country rows grouped by a type string, with a default
 * method that swaps one type's rows.
 */
package app.dao

import app.database.entity.CalendarFilterCountryEntity

interface CalendarFilterCountriesDao {

    suspend fun deleteByType(calendarType: String)

    suspend fun insertAll(countries: List<CalendarFilterCountryEntity>)

    suspend fun getByType(type: String): List<CalendarFilterCountryEntity>

    /**
     * Deletes only the given type before inserting, so rows stored under other types are kept.
     */
    suspend fun replaceItemsByType(countries: List<CalendarFilterCountryEntity>, calendarType: String) {
        deleteByType(calendarType)
        insertAll(countries)
    }

    suspend fun clear()
}
