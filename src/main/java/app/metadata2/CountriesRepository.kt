/*
 * Reads country rows through the DAO and converts them with the mapper. The three lookups run in a
 * new scope on the single-thread dispatcher and block the caller until the future completes, while
 * the insert suspends in the caller's coroutine instead.
 */
package app.metadata2

import app.dao.CountriesDao
import app.mapper.CountryMapper
import app.util3.CoroutineDispatchers
import com.quaterex.investing.data.entities.CountryData
import kotlinx.coroutines.future.future

class CountriesRepository(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val countryEntityMapper: CountryMapper,
    private val countriesDao: CountriesDao,
) {

    fun findById(countryId: String): CountryData? {
        return coroutineContextProvider.newScope(coroutineContextProvider.singleThreadDispatcher).future {
            // A non-numeric id such as "12a" gives null without querying the DAO.
            val id = countryId.toIntOrNull()
            id?.let { countriesDao.getById(it)?.let(countryEntityMapper::toCountryData) }
        }.get()
    }

    fun find(countryIds: List<String>): List<CountryData> {
        return coroutineContextProvider.newScope(coroutineContextProvider.singleThreadDispatcher).future {
            // Ids that do not parse are dropped, so ["7","x"] queries only 7.
            val ids = countryIds.mapNotNull { it.toIntOrNull() }
            countryEntityMapper.toCountryDataList(countriesDao.getByIds(ids))
        }.get()
    }

    fun getAll(): Map<Int, CountryData> {
        return coroutineContextProvider.newScope(coroutineContextProvider.singleThreadDispatcher).future {
            countryEntityMapper.toCountryMap(countriesDao.getAll())
        }.get()
    }

    suspend fun insertCountries(countries: List<MetadataResponse.MetadataData.CountryInfo>) {
        countriesDao.update(countryEntityMapper.toEntities(countries))
    }
}
