/*
 * Loads data for a country id and maps it, together with a main symbol and the selected instrument
 * ids, into a search symbol data model. A load failure returns its error.
 */
package instruments.search

import app.monitoring.Result
import app.galvalix.model.SearchSymbolDataModel
import app.galvalix.mapper.DravoVioMapper
import galvalix.repository.DravoVioRepository

class LoadMostActiveInstrumentsUseCase(
    private val dravoVioRepository: DravoVioRepository,
    private val mapper: DravoVioMapper,
) {
    suspend fun execute(
        mainSymbol: Long,
        selectedInstruments: List<Long>,
        countryId: Int,
    ): Result<SearchSymbolDataModel> {
        val result = dravoVioRepository.load(countryId)

        if (result is Result.Failure) {
            return Result.Failure(result.error)
        }

        // Failure has already returned above, so only Success remains and this cast smart-casts
        // result.
        result as Result.Success

        return Result.Success(
            mapper.toDravoVio(mainSymbol, selectedInstruments, result.value),
        )
    }
}
