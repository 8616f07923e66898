/*
 * Loads an instrument first, then loads data for that instrument together with its siblings, and
 * maps both into one SiblingsModel. Each repository call returns a Result, and any failure is
 * passed on with its original error. The mapper therefore runs only when both calls succeed.
 */
package app.siblings

import app.monitoring.Result
import com.quaterex.investing.feature.melsalio.data.response.InstrumentResponse
import instrument.repository2.InstrumentRepository
import instrument.repository2.SiblingsRepository
import siblings.mapper.SiblingsMapper
import siblings.model.SiblingsModel

class LoadSiblingsUseCase(
    private val instrumentRepository: InstrumentRepository,
    private val siblingsRepository: SiblingsRepository,
    private val mapper: SiblingsMapper,
) {
    suspend fun load(instrumentId: Long): Result<SiblingsModel> {
        return when (val instrument = instrumentRepository.getInstrument(instrumentId)) {
            is Result.Success -> loadSiblings(instrument.value)
            is Result.Failure -> Result.Failure(instrument.error)
        }
    }

    private suspend fun loadSiblings(
        instrument: InstrumentResponse.Attr,
    ): Result<SiblingsModel> {
        // Sibling ids arrive as strings, and entries that do not parse as Long are dropped, so
        // ["12", "x", "7"] becomes [12, 7].
        val siblingIds = instrument.siblings.mapNotNull { it.toLongOrNull() }
        // When no usable id remains, the call fails without calling the sibling repository.
        if (siblingIds.isEmpty()) return Result.Failure(Exception("no siblings"))

        // The instrument's own id goes first, so instrument 5 with siblings [12, 7] requests [5,
        // 12, 7].
        val allIds = listOf(instrument.id) + siblingIds
        return when (val response = siblingsRepository.loadSiblings(allIds)) {
            is Result.Success -> Result.Success(mapper.mapSiblings(instrument, response.value))
            is Result.Failure -> Result.Failure(response.error)
        }
    }
}
