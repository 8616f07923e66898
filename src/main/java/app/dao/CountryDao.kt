/*
 * Suspending access to CalendarCountryEntity rows: read all, selected or popular ones, bulk-insert
 * a nullable-element list, or clear.
 */
package app.dao

import app.database.entity.CalendarCountryEntity

interface CountryDao {
    suspend fun getAll(): List<CalendarCountryEntity>

    suspend fun getSelected(): List<CalendarCountryEntity>

    suspend fun insertAll(countries: List<CalendarCountryEntity?>)

    suspend fun getPopular(): List<CalendarCountryEntity>

    suspend fun clear()
}
