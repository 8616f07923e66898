/*
 * Keeps the calendar country table and the per-calendar default selections in step with metadata,
 * and reads the table back as CalendarCountry models. Every DAO access runs on the provider's
 * single-thread dispatcher. Reads wrap the query in a future and block the caller on get(), while
 * store launches and returns at once. store clears both stores, builds one entity per country id
 * in a map (economic first, then IPO and earning merging their flags in), and inserts the map once
 * at the end.
 */
package app.calendar.repository

import app.calendar2.CalendarCountry
import app.dao.CountryDao
import app.database.entity.CalendarCountryEntity
import app.metadata2.MetadataResponse.MetadataData.CountryData
import app.metadata2.MetadataResponse.MetadataData.CountryInfo
import app.util3.CoroutineDispatchers
import com.quaterex.investing.data.enums.CalendarTypes
import kotlinx.coroutines.future.future
import kotlinx.coroutines.launch

class CalendarCountriesRepository(private val calendarDefaultCountriesRepository: DefaultCountriesRepository,
                                  private val coroutineContextProvider: CoroutineDispatchers,
                                  private val calendarCountriesDao: CountryDao) {


    /**
     * Blocks the calling thread until the DAO's getAll rows are mapped. The next two getters do
     * the same with getSelected and getPopular.
     */
    fun getEarningCountries(): List<CalendarCountry> {
        return coroutineContextProvider.scope.future(coroutineContextProvider.singleThreadDispatcher) {
            calendarCountriesDao.getAll().toCountryModels()
        }.get()
    }

    fun getEconomicCountries(): List<CalendarCountry> {
        return coroutineContextProvider.scope.future(coroutineContextProvider.singleThreadDispatcher) {
            calendarCountriesDao.getSelected().toCountryModels()
        }.get()
    }

    fun getIpoCountries(): List<CalendarCountry> {
        return coroutineContextProvider.scope.future(coroutineContextProvider.singleThreadDispatcher) {
            calendarCountriesDao.getPopular().toCountryModels()
        }.get()
    }

    /**
     * Copies only id and name, so the entity's economic, IPO and earning flags are dropped.
     */
    private fun List<CalendarCountryEntity>.toCountryModels(): List<CalendarCountry> {
        return map {
            CalendarCountry(it.id, it.name)
        }
    }

    fun store(countries: List<CountryInfo>?, economicCountries: List<CountryData>, earningCountries: List<CountryData>?,
              ipoCountries: List<Int>, defaultIpoCountries: List<Int>) {
        // Order inside matters: economic entries are created fresh, the later handlers only add
        // flags to them, and the earning handler writes the whole map.
        coroutineContextProvider.scope.launch(coroutineContextProvider.singleThreadDispatcher) {
            val countryEntities = HashMap<Int, app.database.entity.CalendarCountryEntity>()
            calendarDefaultCountriesRepository.clear()
            calendarCountriesDao.clear()
            countryEntities.handleEconomicCountries(economicCountries)
            countryEntities.handleIpoCountries(countries, ipoCountries, defaultIpoCountries)
            countryEntities.handleEarningCountries(earningCountries)
        }
    }

    private suspend fun HashMap<Int, app.database.entity.CalendarCountryEntity>.handleIpoCountries(countries: List<CountryInfo>?, ipoCountries: List<Int>, defaultIpoCountries: List<Int>) {
        // A null list returns before the IPO defaults are stored, so defaultIpoCountries is
        // ignored in that case.
        if (countries == null) return
        // Ids that don't parse as Int are skipped. For example, id 5 already added as economic
        // keeps isEconomic and gains isIpo, while a new id gets an entity flagged only as IPO.
        countries.forEach { country ->
            country.ci.toIntOrNull()?.let { countryId ->
                if (ipoCountries.contains(countryId)) {
                    if (this.containsKey(countryId)) {
                        this[countryId]?.isIpo = true
                    } else {
                        this[countryId] = app.database.entity.CalendarCountryEntity(countryId, country.country_name_translated, isIpo = true)
                    }
                }
            }
        }

        calendarDefaultCountriesRepository.store(defaultIpoCountries, CalendarTypes.IPO)
    }

    // Runs last and persists every entity collected so far.
    private suspend fun HashMap<Int, app.database.entity.CalendarCountryEntity>.handleEarningCountries(earningCountries: List<CountryData>?) {
        // With null earning data, no earning flags or defaults are set, but the insert below still
        // persists the economic and IPO entries.
        earningCountries?.let { countryData ->
            val defaultCountries = mutableSetOf<Int>()

            countryData.forEach { country ->
                if (this.containsKey(country.id)) {
                    this[country.id]?.isEarning = true
                } else {
                    this[country.id] = app.database.entity.CalendarCountryEntity(country.id, country.cname_trans, isEarning = true)
                }

                if (country.selected) {
                    defaultCountries.add(country.id)
                }
            }

            calendarDefaultCountriesRepository.store(defaultCountries, CalendarTypes.EARNINGS)
        }
        calendarCountriesDao.insertAll(this.values.toList())
    }

    private suspend fun HashMap<Int, app.database.entity.CalendarCountryEntity>.handleEconomicCountries(economicCountries: List<CountryData>) {
        val defaultCountries = mutableSetOf<Int>()
        // Plain assignment means a repeated id replaces the earlier entity, while either copy
        // being selected still adds the id to the defaults.
        economicCountries.forEach { country ->
            this[country.id] = app.database.entity.CalendarCountryEntity(country.id, country.cname_trans, isEconomic = true)

            if (country.selected) {
                defaultCountries.add(country.id)
            }
        }

        // Only ids marked selected become economic defaults, and the set keeps each id once.
        calendarDefaultCountriesRepository.store(defaultCountries, CalendarTypes.ECONOMIC)
    }
}
