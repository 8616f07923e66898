/*
 * Keeps the per-calendar sets of country ids that the user filters by, stored as database rows
 * keyed by calendar type name. At construction it launches a one-time move of any lists still held
 * in preferences into those rows, deleting each preference key once its list is written. Reads run
 * on the single-thread dispatcher and block the caller for the result. When a type has no rows,
 * reads fall back to the defaults repository. Writes are launched on the same dispatcher without
 * waiting.
 */
package app.calendar.repository

import com.quaterex.investing.data.enums.CalendarTypes
import app.util3.CoroutineDispatchers
import app.dao.CalendarFilterCountriesDao
import app.database.entity.CalendarFilterCountryEntity
import kotlinx.coroutines.future.future
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.preferences.storage.AppPreferences

class CalendarFilterCountriesRepository(
    private val prefsManager: AppPreferences,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val calendarFilterCountriesDao: CalendarFilterCountriesDao,
    private val defaultCountriesRepository: DefaultCountriesRepository
) {
    init {
        migrateFiltersFromPrefs()
    }

    private suspend fun migrateFilters(prefKey: String, calendarType: CalendarTypes) {
        // When the list comes back null, nothing is written and the key is left in place.
        prefsManager.getList(prefKey, null, Int::class.javaObjectType)?.let {
            storeSuspend(it, calendarType)
            // This runs only after storeSuspend returns, so a failed write keeps the preference
            // for the next start.
            prefsManager.remove(prefKey)
        }
    }

    private fun migrateFiltersFromPrefs() {
        coroutineContextProvider.scope.launch(coroutineContextProvider.singleThreadDispatcher) {
            // migrate IPO
            migrateFilters("pref_ipo_filter_countries_key", CalendarTypes.IPO)
            // The economic list is the one stored under the unprefixed key.
            migrateFilters("pref_filter_countries_key", CalendarTypes.ECONOMIC)
            migrateFilters("pref_earnings_filter_countries_key", CalendarTypes.EARNINGS)
            migrateFilters("pref_holidays_filter_countries_key", CalendarTypes.HOLIDAYS)
            migrateFilters("pref_dividend_filter_countries_key", CalendarTypes.DIVIDEND)
        }
    }

    private suspend fun storeSuspend(
        countries: Collection<Int>,
        calendarType: CalendarTypes
    ) {
        withContext(coroutineContextProvider.singleThreadDispatcher) {
            val entities = countries.map {
                // The row id joins the type name and country id, so ECONOMIC with country 5 gives
                // ECONOMIC_5, one id per type and country.
                CalendarFilterCountryEntity(
                    "${calendarType.name}_$it",
                    it,
                    calendarType.name
                )
            }
            calendarFilterCountriesDao.replaceItemsByType(entities, calendarType.name)
        }
    }

    suspend fun clear() {
        calendarFilterCountriesDao.clear()
    }

    fun getCountries(calendarType: CalendarTypes): Set<Int> {
        val future = coroutineContextProvider.scope.future(
            coroutineContextProvider.singleThreadDispatcher
        ) {
            val items = calendarFilterCountriesDao.getByType(calendarType.name)
            // With no rows, the defaults repository answers instead, so callers cannot tell an
            // unset filter from the defaults.
            if (items.isNotEmpty()) {
                items.mapTo(HashSet()) { it.countryId }
            } else {
                defaultCountriesRepository.getCountries(calendarType)
            }
        }
        // get() blocks the calling thread until the dispatcher has run the query and mapping.
        return future.get()
    }

    fun store(
        countryIds: Collection<Int>,
        calendarType: CalendarTypes
    ) {
        // The caller returns before the rows are written and gets no result or error back.
        coroutineContextProvider.scope.launch(coroutineContextProvider.singleThreadDispatcher) {
            storeSuspend(countryIds, calendarType)
        }
    }
}
