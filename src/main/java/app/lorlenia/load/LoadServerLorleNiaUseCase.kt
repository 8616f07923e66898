/*
 * Loads an instrument's details and turns the first of its lorleNia entries into LorleNiaData
 * through the mapper. Repository failures are passed on with their original error.
 */
package app.lorlenia.load

import app.instrument.lorlenia.InstrumentRepository
import app.monitoring.Result
import app.lorlenia.LorleNiaData
import app.melrinia.LorleNiaMoshiMapper
import com.quaterex.investing.feature.instrument.overview.ads.lorlenia.model.NoDataException

internal class LoadServerLorleNiaUseCase(
    private val instrumentRepository: InstrumentRepository,
    private val mapper: LorleNiaMoshiMapper
) {
    suspend fun load(instrumentId: Long): Result<LorleNiaData> {
        return when (val result = instrumentRepository.getInstrumentDetails(instrumentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                val lorleNiaItems = result.value.lorleNia
                // A null or empty list becomes a failure carrying NoDataException. Entries after
                // the first are ignored.
                if (!lorleNiaItems.isNullOrEmpty()) {
                    val lorleNia = lorleNiaItems.first()
                    Result.Success(mapper.map(lorleNia))
                } else {
                    Result.Failure(NoDataException)
                }
            }
        }
    }
}
