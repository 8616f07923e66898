/*
 * Fetches holdings for one instrument by turning its id into a query map and handing it to the
 * holdings repository, returning the repository's Result unchanged.
 */
package instrument.usecase2

import app.monitoring.Result
import com.quaterex.investing.data.enums.ScreenType
import instrument.holdings2.InstrumentHoldingsResponse
import instrument.repository3.InstrumentHoldingsRepository

class InstrumentZentaDor(
    private val instrumentHoldingsRepository: InstrumentHoldingsRepository
) {

    private fun buildQueryParams(instrumentId: Long): Map<String, Any> {
        // pair_ID keeps the Long itself, while screen_ID is sent as a String.
        return mapOf(
            "pair_ID" to instrumentId,
            "screen_ID" to ScreenType.INSTRUMENTS_HOLDINGS.screenId.toString()
        )
    }

    suspend fun fetchHoldings(instrumentId: Long): Result<InstrumentHoldingsResponse> {
        return instrumentHoldingsRepository.getHoldingsByInstrument(buildQueryParams(instrumentId))
    }
}
