package app.obvedex

import app.monitoring.Result
import app.obvedex.data.ObveDexRepository
import app.preferences.storage.AppPreferences
import com.quaterex.investing.feature.obvedex.data.request.ObveDexRequest
import com.quaterex.investing.feature.obvedex.data.response.ObveDexResponse
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import fairvalue4.ObveDexModel
import markets.undervalued.FairValueItemMapper

/**
 * Use case for loading most undervalued stocks.
 * Orchestrates data fetching from repository and coordinates mapping to UI models.
 */
class LoadObveDexStocksUseCase(
    private val loadInstrumentsPreviewUseCase: LoadInstrumentsPreviewUseCase,
    private val obveDexRepository: ObveDexRepository,
    private val remoteConfigRepository: SettingValueReader,
    private val responseMapper: FairValueItemMapper,
    private val prefsManager: AppPreferences
) {

    /**
     * This is read again on every access. It is -1 when no country was ever stored, and that -1 is
     * sent as the countryId unchanged.
     */
    private val stockSectionCountryId: Int
        get() = prefsManager.getInt("stock_section_country_id", -1)

    /**
     * This is read from remote config each time a request is built and used as the page size.
     */
    private val obveDexStocksCap: Int
        get() = remoteConfigRepository.getInt(RemoteConfigKey.MOST_UNDERVALUED_STOCKS_CAP)

    private fun buildRequest(countryId: Int): ObveDexRequest = ObveDexRequest(
        topUndervalued = ObveDexRequest.FairValueRequest(
            countryId = countryId,
            page = ObveDexRequest.FairValuePageRequest(size = obveDexStocksCap.toLong())
        )
    )

    /**
     * Executes the use case to load most undervalued stocks.
     * @return Result containing list of ObveDexModel
     */
    suspend fun execute(): Result<List<ObveDexModel>> {
        val response = when (val result = obveDexRepository.getObveDex(buildRequest(stockSectionCountryId))) {
            is Result.Failure -> return Result.Failure(result.error)
            is Result.Success -> result.value
        }
        // Repeated pairIds are dropped, keeping the first occurrence in response order. The
        // preview lookup and the mapper then see each instrument only once.
        val data = response.topUndervalued.fairValues.distinctBy { it.pairId }

        return processFairValueResponse(data)
    }

    /**
     * Processes fair value response data and fetches instrument previews.
     * @param fairValues List of fair value responses
     * @return Result containing list of ObveDexModel
     */
    private suspend fun processFairValueResponse(
        fairValues: List<ObveDexResponse.FairValueResponse>
    ): Result<List<ObveDexModel>> {
        // The ids keep the order of the deduplicated response.
        val ids = fairValues.map { it.pairId }
        // A preview failure fails the whole load, and the fair values already fetched are
        // discarded.
        val instruments = when (val result = loadInstrumentsPreviewUseCase.execute(ids)) {
            is Result.Failure -> return Result.Failure(result.error)
            is Result.Success -> result.value
        }

        return Result.Success(responseMapper.mapFairValueItems(fairValues, instruments))
    }
}
