/*
 * Builds the fair value top list model from three sources. The country and the raw fair value list
 * load concurrently on the Default dispatcher. The instrument ids from that list then drive one
 * instrument lookup. The mapper joins the fair values, instrument info and country. A failed
 * country or instrument load fails the whole result.
 */
package usecase

import app.fairvalue.mapping2.FairValueTopListMapper
import app.monitoring.Result
import app.preferences.storage.AppPreferences
import app.state5.CountryData
import app.state5.FairValueTopListDataModel
import app.valuation2.ValuationState
import com.quaterex.investing.feature.fairvalue.toplist.data.response.FairValueTopListDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class LoadFairValueTopListDataUseCase(
    private val loadFairValueUseCase: LoadFairValueTopListUseCase,
    private val loadInstrumentsUseCase: LoadInstrumentsUseCase,
    private val loadCountryUseCase: LoadCountryUseCase,
    private val mapper: FairValueTopListMapper,
    private val prefsManager: AppPreferences,
) {

    /**
     * The key is read on each call, and -1 comes back when it was never stored. Both loads below
     * read it separately.
     */
    private fun loadStockSectionCountryId(): Int = prefsManager.getInt("stock_section_country_id", -1)

    /**
     * Execute both fair value top list and country loading in parallel
     */
    suspend fun execute(type: ValuationState?): Result<FairValueTopListDataModel> = withContext(Dispatchers.Default) {
        // Both async blocks start before either await, so the country request and the top list
        // request overlap.
        val countryDeferred = async { loadCountryUseCase.execute(loadStockSectionCountryId()) }
        val instrumentsDeferred = async { loadFairValueUseCase.execute(loadStockSectionCountryId(), type) }

        val countryResult = countryDeferred.await()
        // The instruments result is a plain list, not a Result, because
        // LoadFairValueTopListUseCase turns its own failures into an empty list.
        val instrumentsResult = instrumentsDeferred.await()

        // The country is checked first, so a country failure is returned even when the fair values
        // loaded.
        when (countryResult) {
            is Result.Success -> processInstrumentsResult(instrumentsResult, countryResult.value)
            is Result.Failure -> Result.Failure(countryResult.error)
        }
    }
    
    /**
     * Process instruments result after country is loaded
     */
    private suspend fun processInstrumentsResult(
        fairValueTopListDataResponse: List<FairValueTopListDataResponse.FairValue>,
        country: CountryData,
    ): Result<FairValueTopListDataModel> {

        // The ids keep the response order. With an empty list, LoadInstrumentsUseCase returns
        // Success(emptyList()) and the top list is built empty.
        val instrumentsIds = fairValueTopListDataResponse.map{it.instrumentId}
        return when (val instrumentsResult = loadInstrumentsUseCase.execute(instrumentsIds)) {
            is Result.Success -> {
                // buildTopList gets the fair values together with the info for the same ids, so it
                // can pair them.
                val fairValueData = mapper.buildTopList(
                    fairValues     = fairValueTopListDataResponse,
                    instrumentsInfo = instrumentsResult.value,
                    countryData         = country,
                )
                Result.Success(fairValueData)
            }

            is Result.Failure -> Result.Failure(instrumentsResult.error)
        }
    }
}
