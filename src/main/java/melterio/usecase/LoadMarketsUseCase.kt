/*
 * Loads the instrument's data first and decides which currency to request. It then fetches
 * countries and markets concurrently and combines them into MarketsData through
 * MarketsStateMapper. A failure in the instrument, markets or countries lookup is returned as
 * Result.Failure carrying that error.
 */
package melterio.usecase

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.markets.repository.CountriesRepository
import app.markets.repository.MarketsRepository
import app.markets5.MarketsData
import app.monitoring.Result
import instrument.provider.InstrumentDataProvider
import instrument.mapper.MarketsStateMapper

internal class LoadMarketsUseCase(
    private val instrumentDataProvider: InstrumentDataProvider,
    private val countriesRepository: CountriesRepository,
    private val marketsRepository: MarketsRepository,
    private val mapper: MarketsStateMapper,
) {
    suspend fun load(
        instrumentId: Long,
        currencyId: Int?,
        marketsData: MarketsData?,
    ): Result<MarketsData> {
        val instrumentData = when (val result = instrumentDataProvider.getInstrumentData(instrumentId)) {
            is Result.Success -> result.value
            is Result.Failure -> return Result.Failure(result.error)
        }

        // Keeps the previously selected currency only while the instrument currency is unchanged
        val resolvedCurrencyId = currencyId ?: marketsData?.takeIf { it.instrumentCurrencyCode == instrumentData.currencyCode }?.selectedCurrency?.id

        return loadMarkets(instrumentId, resolvedCurrencyId, instrumentData.currencyCode)
    }

    private suspend fun loadMarkets(instrumentId: Long, currencyId: Int?, currencyCode: String): Result<MarketsData> {
        // coroutineScope does not return until the async countries job finishes, even when markets
        // fail and the deferred is never awaited.
        return coroutineScope {
            val countriesDeferred = async {
                countriesRepository.getCountries()
            }
            // Markets are fetched on the calling coroutine while countries load in parallel.
            val marketsResult = marketsRepository.getMarkets(instrumentId, currencyId)

            when (marketsResult) {
                is Result.Success -> {
                    // Countries are only inspected after markets succeed, so a markets error takes
                    // priority over a countries error.
                    when (val countriesResult = countriesDeferred.await()) {
                        is Result.Success -> Result.Success(
                            mapper.toInstrumentState(
                                instrumentId,
                                currencyId,
                                currencyCode,
                                countriesResult.value,
                                marketsResult.value
                            )
                        )
                        is Result.Failure -> Result.Failure(countriesResult.error)
                    }
                }
                is Result.Failure -> Result.Failure(marketsResult.error)
            }
        }
    }
}
