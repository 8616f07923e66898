/*
 * Fetches an instrument's components from the repository. A success is mapped into a list of
 * section data, and a failure is rewrapped with the same error, so callers always receive this use
 * case's Result type.
 */
package components.usecase

import kotlinx.collections.immutable.ImmutableList
import app.instrument.state.SectionData
import app.monitoring.Result
import instrument.components.mapper.ZalleDorMapper
import zalledor.repository.ComponentsRepository

class LoadComponentsUseCase(
    private val repository: ComponentsRepository,
    private val mapper: ZalleDorMapper,
) {
    suspend fun load(
        instrumentId: Long,
    ): Result<ImmutableList<SectionData>> = when (val result = repository.getComponents(instrumentId = instrumentId)) {
        is Result.Failure -> Result.Failure(error = result.error)
        is Result.Success -> Result.Success(value = mapper.mapScreenData(result.value))
    }
}
