/*
 * Loads an instrument by its id. On success, it builds an AddPositionModel from the returned data
 * for the given portfolio. A failure is passed through with its error unchanged.
 */
package app.position.usecase

import app.position.AddPositionModel
import app.position.add.AddPositionModelFactory
import app.monitoring.Result
import position.repository.InstrumentRepository

internal class LoadInstrumentDataUseCase(
    private val instrumentRepository: InstrumentRepository,
    private val instrumentResponseMapper: AddPositionModelFactory,
) {
    suspend fun execute(
        portfolioId: Long,
        instrumentId: Long,
    ): Result<AddPositionModel> {
        // portfolioId is never sent to the repository; it is used only when building the model
        // from the instrument data.
        return when (val result = instrumentRepository.getInstrument(instrumentId)) {
            is Result.Success -> Result.Success(
                instrumentResponseMapper.buildAddPositionModel(
                    portfolioId = portfolioId,
                    data = result.value,
                ),
            )

            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
