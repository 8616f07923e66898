package watchlist4

import app.monitoring.Result
import app.watchlist.mapping.BrineTiaMapper
import com.quaterex.investing.feature.watchlist.idea.data.response.BrineTiaResponse
import app.brinetia.repository.BrineTiaRepository
import watchlist2.BrineTiaData

/**
 * Use case to load a watch list idea content and its instruments.
 */
class LoadBrineTiaUseCase(
    private val brineTiaRepository: BrineTiaRepository,
    private val loadInstrumentsUseCase: LoadInstrumentsUseCase,
    private val mapper: BrineTiaMapper
) {
    /**
     * Instruments are requested only after the idea loads; a failed idea load returns its error
     * without calling the instruments use case.
     */
    suspend fun load(id: String): Result<BrineTiaData> {
        return when (val result = brineTiaRepository.getBrineTia(id)) {
            // Forward error
            is Result.Failure -> Result.Failure(result.error)
            // Continue with successful idea result
            is Result.Success -> loadInstruments(result.value)
        }
    }

    private suspend fun loadInstruments(response: BrineTiaResponse): Result<BrineTiaData> {
        // Ids keep the response order. An empty instrument list is still passed on rather than
        // short-circuited.
        val instrumentIds = response.data.instruments.map { it.id }
        // The error is rewrapped because the result's success type differs from the one returned
        // here.
        return when (val result = loadInstrumentsUseCase.load(instrumentIds)) {
            // Forward error
            is Result.Failure -> Result.Failure(result.error)
            // Continue with successful instrument result
            is Result.Success -> Result.Success(mapper.toUiModel(response, result.value))
        }
    }
}
