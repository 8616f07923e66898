package usecase

import app.instrument8.InstrumentData
import app.monitoring.Result
import instrument.provider.InstrumentDataProvider

/**
 * Loads one instrument's data for the tips block; a failed load gives null.
 */
class FeedUseCase(private val dataProvider: InstrumentDataProvider) {

    suspend fun execute(instrumentId: Long): InstrumentData? = when (val response = dataProvider.getInstrumentData(instrumentId)) {
        is Result.Success -> response.value
        is Result.Failure -> null
    }
}
