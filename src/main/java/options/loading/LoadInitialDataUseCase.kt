/*
 * Builds the first option table for an instrument. It loads the available dates, takes the
 * requested date or the first listed one, and requests that date's chain using the row limit from
 * the saved row settings. The response is mapped into rows, a price-range counter and the
 * neighbouring dates. A failed or empty date load ends in a generic failure, and a failed chain
 * request passes its error through unchanged.
 */
package options.loading

import app.dates.IsoDateFormatter
import app.dates.OptionChainMapper
import app.dates.PriceRangeCalculator
import app.monitoring.Result
import app.options.OptionTableDataModel
import com.quaterex.investing.core.AppException
import java.util.Comparator
import java.util.Date
import options.data.OptionRowConfigPreferences
import options.data.OptionsRepository

internal class LoadInitialDataUseCase(
    private val dataRepository: OptionsRepository,
    private val loadOptionsDatesUseCase: LoadOptionsDatesUseCase,
    private val rowsSettingsRepository: OptionRowConfigPreferences,
    private val responseMapper: OptionChainMapper,
    private val optionResponseCounterMapper: PriceRangeCalculator,
    private val optionsRequestDateMapper: IsoDateFormatter,
) {
    suspend fun execute(
        instrumentId: Long,
        date: Date?,
    ): Result<OptionTableDataModel> {
        // Only serverLimit from this config is used, as the row count of the chain request.
        val timeRange = rowsSettingsRepository.getRowConfig()
        val dates = loadOptionsDatesList(instrumentId)
        val noDatesFound = dates.isEmpty()
        // A failed dates request also arrives here as an empty list, so both cases return the same
        // "No data" failure.
        if (noDatesFound) {
            return Result.Failure(AppException.GeneralError(Exception("No data")))
        }
        // Without an explicit date, the first date in list order is used; the list has not been
        // sorted at this point.
        val dateToLoad = date ?: dates.first()
        return loadOptions(dateToLoad, dates, instrumentId, timeRange.serverLimit)
    }

    private suspend fun loadOptionsDatesList(instrumentId: Long): List<Date> =
        when (val result = loadOptionsDatesUseCase.loadDates(instrumentId)) {
            is Result.Success -> result.value
            is Result.Failure -> emptyList()
        }

    private suspend fun loadOptions(
        date: Date,
        dates: List<Date>,
        instrumentId: Long,
        numberOfRows: Int,
    ): Result<OptionTableDataModel> {
        val dateString = optionsRequestDateMapper.formatIso(date)
        return when (val response = dataRepository.loadInitialData(instrumentId, numberOfRows, dateString)) {
            is Result.Success -> {
                val modelList = responseMapper.toChainItems(response.value.items)

                // Neighbours are looked up in the full dates list, so the selected date does not
                // have to be one of its entries.
                val previous = findPreviousOptionDate(date, dates)
                val next = findNextOptionDate(date, dates)
                val counter = optionResponseCounterMapper.calculatePriceRange(
                    data = modelList,
                    upperCurrentPriceTotal = response.value.upperCurrentPriceTotal,
                    lowerCurrentPriceTotal = response.value.lowerCurrentPriceTotal,
                )

                val data = OptionTableDataModel(
                    options = modelList,
                    selectedDate = date,
                    loadedCounterModel = counter,
                    previousDate = previous,
                    nextDate = next,
                )
                Result.Success(data)
            }
            is Result.Failure -> Result.Failure(response.error)
        }
    }

    /**
     * Sorts ascending and returns the earliest date strictly after the selection, or null; for
     * example, dates Jan, Mar, Feb with Feb selected give Mar.
     */
    private fun findNextOptionDate(
        selectedDate: Date,
        optionDates: List<Date>,
    ): Date? =
        optionDates
            .sortedWith(AscendingDateComparator())
            .firstOrNull { it.after(selectedDate) }

    internal class AscendingDateComparator : Comparator<Date> {
        override fun compare(
            o1: Date,
            o2: Date,
        ): Int = (o1.time compareTo o2.time)
    }

    /**
     * Returns the latest date strictly before the selection after an ascending sort; with Jan,
     * Mar, Feb, selecting Feb gives Jan and selecting Jan gives null.
     */
    private fun findPreviousOptionDate(
        selectedDate: Date,
        optionDates: List<Date>,
    ): Date? =
        optionDates
            .sortedWith(DateComparator())
            .lastOrNull { it.before(selectedDate) }

    internal class DateComparator : Comparator<Date> {
        override fun compare(
            o1: Date,
            o2: Date,
        ): Int = (o1.time compareTo o2.time)
    }
}
