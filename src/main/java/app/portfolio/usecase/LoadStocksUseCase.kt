/*
 * Fetches fair value previews for the given instrument ids and maps a successful result into
 * StockData through the mapper, so callers always receive a plain list and never a Result.
 */
package app.portfolio.usecase

import app.monitoring.Result
import app.portfolio.mapping2.FairValueMapper
import app.portfolio5.StockData
import portfolio.data.repository.FairValuePreviewRepository

class LoadStocksUseCase(
    private val fairValuePreviewRepository: FairValuePreviewRepository,
    private val mapper: FairValueMapper,
) {

    suspend fun loadStocks(instruments: List<Long>): List<StockData> {

        // An empty id list returns at once without calling the repository.
        if (instruments.isEmpty()) {
            return emptyList()
        }

        return fetchStocks(instruments)

    }

    private suspend fun fetchStocks(instruments: List<Long>): List<StockData> {

        return when (val result = fairValuePreviewRepository.getFairValuePreview(instruments)) {

            is Result.Success -> {
                mapper.mapFairValues(result.value)
            }

            is Result.Failure -> {
                // The error is dropped, so a failed fetch looks the same to callers as having no
                // data.
                emptyList()
            }

        }

    }

}
