/*
 * Suspending storage for country rows, read by id, by id list or in full, with a default replace.
 */
package app.dao

import app.database.entity.CountryEntity

interface CountriesDao {

    suspend fun getById(id: Int): CountryEntity?

    suspend fun getByIds(countryIds: List<Int>): List<CountryEntity>

    suspend fun getAll(): List<CountryEntity>

    suspend fun insertAll(entities: List<CountryEntity>)

    suspend fun update(entities: List<CountryEntity>)

    /**
     * Clears every row before inserting, so afterwards only the given entities remain.
     */
    suspend fun replace(entities: List<CountryEntity>) {
        clear()
        insertAll(entities)
    }

    suspend fun clear()
}
