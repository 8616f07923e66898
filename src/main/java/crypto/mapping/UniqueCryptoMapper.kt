/*
 * Reduces raw crypto records to database entities with id, name and symbol, keeping the first
 * record for each id; a null list gives an empty list.
 */
package crypto.mapping

import app.database.entity.CryptocurrencyEntity
import crypto.response.CryptoDataResponse

class UniqueCryptoMapper {

    fun mapDistinct(cryptos: List<CryptoDataResponse>?): List<CryptocurrencyEntity> {

        return cryptos?.distinctBy {
            it.id
        }?.map {
            CryptocurrencyEntity(
                id = it.id,
                name = it.name,
                symbol = it.crossRatesName
            )
        } ?: emptyList()
    }
}
