/*
 * Replaces the local cryptocurrency table with a fresh list and searches its names through the
 * DAO.
 */
package app.welbevio.repository

import app.dao.CryptocurrenciesDao
import app.database.entity.CryptocurrencyEntity

class LocalAvailableCryptosRepository(private val cryptocurrencyDao: CryptocurrenciesDao) {

    suspend fun clearAndSave(entities: List<CryptocurrencyEntity>) {
        // Clearing first drops rows that are missing from the new list.
        cryptocurrencyDao.clear()
        cryptocurrencyDao.insertAll(entities)
    }

    suspend fun search(query: String): List<String> {
        return cryptocurrencyDao.searchNames(query)
    }
}
