/*
 * Builds the portfolios model in three steps: fetch all portfolios, collect the instrument ids
 * they hold, and load those stocks in one call. Both lists then go to the list mapper. A failed
 * portfolio fetch returns its error early, so no stock load runs.
 */
package app.portfolio.usecase

import app.monitoring.Result
import app.portfolio.mapping2.PortfolioListMapper
import app.portfolio5.PortfoliosModel
import com.quaterex.investing.feature.portfolio.data.response.InstrumentResponse
import com.quaterex.investing.feature.portfolio.data.response.PortfolioResponse
import portfolio.data.repository.PortfoliosRepository

internal class LoadPortfoliosUseCase(
    private val loadStocksUseCase: LoadStocksUseCase,
    private val repository: PortfoliosRepository,
    private val mapper: PortfolioListMapper
) {

    suspend fun load(): Result<PortfoliosModel> = when (val result = repository.getPortfolios()) {
        is Result.Success -> mapResponse(result.value)
        is Result.Failure -> Result.Failure(result.error)
    }

    private suspend fun mapResponse(portfolios: List<PortfolioResponse>): Result<PortfoliosModel> {
        val instrumentIds = collectInstrumentIds(portfolios)
        val loadedInstruments = loadStocksUseCase.loadStocks(instrumentIds)
        // The mapper builds the final Result from the portfolios and the loaded stocks.
        return mapper.mapPortfolioItems(portfolios, loadedInstruments)
    }

    private fun collectInstrumentIds(portfolios: List<PortfolioResponse>): List<Long> {
        // Ids keep portfolio order and are not deduplicated, so an instrument held in two
        // portfolios appears twice. No portfolios gives an empty id list.
        return portfolios.flatMap { portfolio -> portfolio.instruments.map(InstrumentResponse::id) }
    }
}
