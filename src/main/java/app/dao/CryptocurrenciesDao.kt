/*
 * Suspending operations that store cryptocurrency rows, clear them, and return matching names for
 * a query string.
 */
package app.dao

import app.database.entity.CryptocurrencyEntity

interface CryptocurrenciesDao {

    suspend fun searchNames(query: String): List<String>

    suspend fun insertAll(cryptocurrencies: List<CryptocurrencyEntity>)

    suspend fun clear()
}
