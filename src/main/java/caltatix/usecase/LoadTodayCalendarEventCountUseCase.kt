/*
 * Counts the events in the first screen item of the weekly economic-events response, returning the
 * count or the repository's error as a Result.
 */
package caltatix.usecase

import app.util3.CoroutineDispatchers
import kotlinx.coroutines.withContext
import caltatix.repository.EconomicEventsRepository
import app.monitoring.Result

internal class LoadTodayCalendarEventCountUseCase(
    private val contextProvider: CoroutineDispatchers,
    private val economicEventsRepository: EconomicEventsRepository
) {
    suspend fun load(): Result<Int> = withContext(contextProvider.mainDispatcher) {
        when (val result = economicEventsRepository.getEconomicEventsWeekly()) {
            is Result.Failure -> {
                Result.Failure(result.error)
            }
            is Result.Success -> {
                // If data is empty or the safe-call chain yields null, the elvis branch returns a
                // generic Failure; an empty events list still gives Success(0).
                result.value.data
                    .getOrNull(0)?.screenData?.eventsData?.let {
                        Result.Success(it.size)
                    } ?: Result.Failure(Exception("failed to get events"))
            }
        }
    }
}
