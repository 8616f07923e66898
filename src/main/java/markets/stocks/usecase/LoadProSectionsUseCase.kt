/*
 * Builds fair-value screen sections for a country, but only when the fair-value top list is
 * enabled. invoke checks that flag, the repository supplies the ranking response, one batched
 * request fetches data for every instrument in both lists, and the mapper combines the response
 * with that data. Any failure returns a Failure carrying the upstream error, so no partial
 * sections are produced.
 */
package markets.stocks.usecase

import app.markets4.UnderOverValuedRepository
import app.monitoring.Result
import app.stocks.StocksScreenData.ScreenSection
import com.quaterex.investing.feature.markets.stocks.data.response.UnderOverValuedResponse
import instrument.provider.InstrumentDataProvider
import stocks.valuation.UnderOverValuedMapper

class LoadProSectionsUseCase(
    private val shouldShowUnderOverValuedUseCase: ShowFairValueTopListUseCase,
    private val instrumentDataProvider: InstrumentDataProvider,
    private val underOverValuedRepository: UnderOverValuedRepository,
    private val mapper: UnderOverValuedMapper,
) {

    /**
     * The flag is checked first, so when it is off no repository or instrument call is made and
     * the caller gets a Failure rather than an empty list.
     */
    suspend operator fun invoke(countryId: Int): Result<List<ScreenSection>> {
        if (!shouldShowUnderOverValuedUseCase.shouldShowFairValueTopList()) {
            return Result.Failure(Exception("Under Over Valued is disabled"))
        }

        return loadUnderOverValued(countryId)
    }

    private suspend fun loadUnderOverValued(countryId: Int): Result<List<ScreenSection>> {
        when (val result = underOverValuedRepository.getUnderOverValued(countryId)) {
            is Result.Success -> {
                return loadInstrumentsPreview(result.value)
            }

            is Result.Failure -> {
                return Result.Failure(result.error)
            }
        }
    }

    private suspend fun loadInstrumentsPreview(response: UnderOverValuedResponse): Result<List<ScreenSection>> {
        // Ids from both lists go into one request, and an instrument in both lists, such as id 7
        // in undervalued and overvalued, is requested only once.
        val allInstrumentIds = collectAllInstrumentIds(response)

        return when (val result = instrumentDataProvider.getInstrumentsData(allInstrumentIds, false)) {
            is Result.Success -> Result.Success(mapper.buildSections(response, result.value))
            is Result.Failure -> Result.Failure(result.error)
        }
    }

    private fun collectAllInstrumentIds(response: UnderOverValuedResponse): List<Long> =
        (collectInstrumentIds(response.undervalued) + collectInstrumentIds(response.overvalued)).distinct()

    private fun collectInstrumentIds(fairValues: UnderOverValuedResponse.FairValues): List<Long> =
        fairValues.instruments.map { it.id }
}
