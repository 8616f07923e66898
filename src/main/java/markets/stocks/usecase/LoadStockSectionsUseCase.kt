/*
 * Builds the stocks screen data for one country by storing the country id, then loading stock
 * instruments, country data and pro sections in parallel. Instrument data is fetched for the
 * loaded instrument ids, and everything is passed to the mapper. Instruments, instrument data and
 * country data must succeed or a Failure is returned, while pro sections may fail and are passed
 * on as null.
 */
package markets.stocks.usecase

import app.markets2.MarketRanking
import app.markets4.StockSectionCountryStore
import app.markets4.StocksRepository
import app.monitoring.Result
import app.stocks.StocksScreenData
import instrument.provider.InstrumentDataProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import markets.mutual.usecase.LoadCountryUseCase
import stocks.valuation.SectionsMapper

internal class LoadStockSectionsUseCase(
    private val loadProSectionsUseCase: LoadProSectionsUseCase,
    private val countryIdRepository: StockSectionCountryStore,
    private val loadCountryUseCase: LoadCountryUseCase,
    private val stocksRepository: StocksRepository,
    private val mapper: SectionsMapper,
    private val instrumentDataProvider: InstrumentDataProvider
){
    suspend fun load(countryId: Int, rankingType: MarketRanking.RankingType?): Result<StocksScreenData> = coroutineScope {
        // The id is stored before any load starts, so it is already set while the three parallel
        // loads run.
        countryIdRepository.setCountryId(countryId)
        val stocksInstrumentsDeferred = async { stocksRepository.getStocksInstruments(countryId) }
        val countryDataDeferred = async { loadCountryUseCase.loadCountry(countryId) }
        val proSectionsDeferred = async { loadProSectionsUseCase(countryId) }
        // An early return from coroutineScope still waits for the country and pro-section loads to
        // finish. On an instrument failure, the original error is replaced by a generic exception.
        return@coroutineScope when(stocksInstrumentsDeferred.await()){
            is Result.Failure -> Result.Failure(Exception("Failed to load stocks instruments"))
            is Result.Success -> {
                val stocksInstruments = (stocksInstrumentsDeferred.await() as Result.Success).value
                // This waits for the instruments because it needs their ids, so it runs after them
                // rather than in parallel.
                val instrumentsData = instrumentDataProvider.getInstrumentsData(stocksInstruments.instrumentData.map { it.id }, false)
                when(instrumentsData){
                    is Result.Failure -> return@coroutineScope Result.Failure(instrumentsData.error)
                    is Result.Success -> {}
                }
                val countryData = countryDataDeferred.await()
                // Checks run in a fixed order, so an instrument-data failure is reported even when
                // country data also failed.
                if (countryData is Result.Failure) return@coroutineScope Result.Failure(countryData.error)
                val proSectionsData = proSectionsDeferred.await()
                val screenData = mapper.buildScreen(
                    stocksInstruments,
                    (countryDataDeferred.await() as Result.Success).value,
                    // Pro sections are optional; a failed load is passed on as null
                    (proSectionsData as? Result.Success)?.value,
                    rankingType,
                    countryId,
                    instrumentsData.value
                )
                Result.Success(screenData)
            }
        }
    }
}
