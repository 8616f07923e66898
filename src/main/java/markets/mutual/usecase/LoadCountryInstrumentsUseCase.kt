/*
 * Builds a country-filtered market screen by pairing the country's details with its mapped
 * instruments. The instrument list and the country load run at the same time. Data for each listed
 * instrument is fetched once the list arrives, and failures are checked in that order.
 */
package markets.mutual.usecase

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import markets.mapping.MarketScreenMapper
import app.markets2.CountryInstrumentsData
import instrument.provider.InstrumentDataProvider
import app.markets.repository2.MarketsRepository
import app.monitoring.Result

class LoadCountryInstrumentsUseCase(
    private val loadCountryUseCase: LoadCountryUseCase,
    private val marketsRepository: MarketsRepository,
    private val mapper: MarketScreenMapper,
    private val instrumentDataProvider: InstrumentDataProvider,
) {
    suspend fun loadCountryInstruments(screenId: Int, countryId: Int): Result<CountryInstrumentsData> {
        // coroutineScope waits for both async children, so an early return below still waits for
        // the country request to finish. An exception thrown in either child cancels the other and
        // is rethrown.
        return coroutineScope {
            // Parallel calls to country
            val countryInstruments = async {
                marketsRepository.getMarketInstruments(screenId, countryId)
            }
            val countryData = async {
                loadCountryUseCase.loadCountry(countryId)
            }

            // Result for country instruments
            val countryInstrumentsResult = countryInstruments.await()
            // A non-success result is replaced with a generic exception, which drops the
            // repository's own error; the two later failure paths pass their error on unchanged.
            if (countryInstrumentsResult !is Result.Success) {
                return@coroutineScope Result.Failure(Exception("Failed to load country instruments"))
            }

            // Result for instruments data
            val instrumentIds = countryInstrumentsResult.value.instrumentData.map { it.id }
            val instrumentsResult = instrumentDataProvider.getInstrumentsData(instrumentIds)
            if (instrumentsResult is Result.Failure) {
                return@coroutineScope Result.Failure(instrumentsResult.error)
            }
            // The when below has no else branch, so Success and Failure are Result's only
            // subtypes. After the check above, this cast therefore holds.
            val instruments = (instrumentsResult as Result.Success).value

            // Result for country
            val countryResult = countryData.await()
            return@coroutineScope when (countryResult) {
                is Result.Failure -> Result.Failure(countryResult.error)
                is Result.Success -> Result.Success(
                    CountryInstrumentsData(
                        countryResult.value,
                        mapper.mapScreen(screenId, countryId, countryInstrumentsResult.value, instruments)
                    )
                )
            }
        }
    }
}
