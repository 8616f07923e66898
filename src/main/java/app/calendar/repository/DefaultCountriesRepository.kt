/*
 * Holds the default filter country ids for each calendar type in the database. Reads run on the
 * single-thread dispatcher and block the caller until the rows are mapped to a set. store runs in
 * whichever coroutine calls it.
 */
package app.calendar.repository

import com.quaterex.investing.data.enums.CalendarTypes
import app.util3.CoroutineDispatchers
import app.dao.CountryTypeDao
import app.database.entity.CalendarDefaultFilterCountryEntity
import kotlinx.coroutines.future.future

class DefaultCountriesRepository(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val calendarDefaultFilterCountriesDao: CountryTypeDao
) {
    suspend fun clear() {
        calendarDefaultFilterCountriesDao.clear()
    }

    fun getCountries(calendarType: CalendarTypes): Set<Int> {
        val future = coroutineContextProvider.scope.future(
            coroutineContextProvider.singleThreadDispatcher
        ) {
            val items: List<CalendarDefaultFilterCountryEntity>
            // Dividend and holiday calendars use the earnings and economic defaults
            when (calendarType) {
                CalendarTypes.DIVIDEND -> {
                    items = calendarDefaultFilterCountriesDao.getByType("EARNINGS")
                }
                CalendarTypes.HOLIDAYS -> {
                    items = calendarDefaultFilterCountriesDao.getByType("ECONOMIC")
                }
                else -> {
                    // Every other type reads the rows under its own name, so IPO reads IPO.
                    items = calendarDefaultFilterCountriesDao.getByType(calendarType.name)
                }
            }

            // No rows gives an empty set, and duplicate country ids collapse into one entry.
            items.mapTo(HashSet()) { it.countryId }
        }
        return future.get()
    }

    suspend fun store(
        countries: Collection<Int>,
        calendarType: CalendarTypes
    ) {
        val entities = countries.map {
            // The id is the type name plus the country id, for example EARNINGS_7 for country 7
            // under EARNINGS.
            CalendarDefaultFilterCountryEntity(
                "${calendarType.name}_$it",
                it,
                calendarType.name
            )
        }
        // There is no dispatcher switch here, unlike getCountries.
        calendarDefaultFilterCountriesDao.insertAll(entities)
    }
}
