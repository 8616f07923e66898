/*
 * Fetches an instrument's option dates from the repository and parses them into Date values; a
 * failed request returns its error unchanged.
 */
package options.loading

import app.dates.DateParser
import app.monitoring.Result
import java.util.Date
import options.data.OptionsDatesRepository

internal class LoadOptionsDatesUseCase(
    private val dateMapper: DateParser,
    private val repository: OptionsDatesRepository,
) {
    suspend fun loadDates(instrumentId: Long): Result<List<Date>> =
        when (
            val response = repository.loadOptionsDatesByInstrument(
                instrumentId = instrumentId,
            )
        ) {
            is Result.Success -> Result.Success(dateMapper.parseDates(response.value))
            is Result.Failure -> Result.Failure(response.error)
        }
}
