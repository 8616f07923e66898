/*
 * Copies each network crypto record field for field into the Cryptocurrency model, renaming
 * crossRatesName to symbol and flagUrl to icon. Nothing is checked here, so null fields pass
 * through unchanged.
 */
package crypto.mapping

import app.crypto.market.Cryptocurrency
import crypto.response.CryptoDataResponse

class CryptosDataMapper() {
    fun mapToCryptoModels(response: List<CryptoDataResponse>?): List<Cryptocurrency> {
        // A null response gives an empty list instead of null.
        return response?.map {
            Cryptocurrency(
                id = it.id,
                name = it.name,
                symbol = it.crossRatesName,
                icon = it.flagUrl,
                price = it.instPriceUsd,
                change24h = it.changePercent1d,
                change24hColor = it.changePercent1dColor,
                change7d = it.changePercent7d,
                change7dColor = it.changePercent7dColor,
                marketCap = it.instMarketCap,
                volume = it.volume24hUsd,
                totalVolume = it.totalVolume,
                pairId = it.pairId
            )
        } ?: emptyList()
    }
}
