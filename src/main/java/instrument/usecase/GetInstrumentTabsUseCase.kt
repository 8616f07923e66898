/*
 * Gets an instrument's tabs from the repository and turns them into an immutable list of tab
 * models through the tabs mapper, keeping the success-or-failure shape.
 */
package instrument.usecase

import app.instrument.contract.InstrumentTabModel
import app.instrument.navigation3.InstrumentTabsMapper
import app.monitoring.Result
import instrument.InstrumentRepository
import kotlinx.collections.immutable.ImmutableList

class GetInstrumentTabsUseCase(
    private val instrumentRepository: InstrumentRepository,
    private val instrumentTabsFactory: InstrumentTabsMapper,
) {
    suspend fun execute(instrumentId: Long): Result<ImmutableList<InstrumentTabModel>> {
        // A failure is passed on as a new Failure carrying the same error, since the value type
        // differs; buildTabs runs only on success.
        return when (val result = instrumentRepository.getInstrumentTabs(instrumentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                Result.Success(
                    instrumentTabsFactory.buildTabs(
                        tabs = result.value,
                    ),
                )
            }
        }
    }
}
