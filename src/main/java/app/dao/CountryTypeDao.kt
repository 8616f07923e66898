/*
 * Suspending access to CalendarDefaultFilterCountryEntity rows, read back by a type string,
 * bulk-inserted or cleared.
 */
package app.dao

import app.database.entity.CalendarDefaultFilterCountryEntity

interface CountryTypeDao {
    suspend fun getByType(type: String): List<CalendarDefaultFilterCountryEntity>

    suspend fun insertAll(countries: List<CalendarDefaultFilterCountryEntity?>)

    suspend fun clear()
}
