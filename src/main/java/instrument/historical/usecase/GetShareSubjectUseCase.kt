/*
 * Builds the share subject by putting the instrument's name into a resolved text template.
 */
package instrument.historical.usecase

import app.content.TermResolver
import app.historical.strings.HistoricalStrings
import app.monitoring.Result
import instrument.provider.InstrumentDataProvider

class GetShareSubjectUseCase(
    private val instrumentDataProvider: InstrumentDataProvider,
    private val termProvider: TermResolver,
) {
    suspend fun execute(instrumentId: Long): String {
        val instrumentData =
            when (val response = instrumentDataProvider.getInstrumentData(instrumentId = instrumentId)) {
                is Result.Success -> response.value.name
                is Result.Failure -> ""
            }
        val shareSubject = termProvider.resolve(term = HistoricalStrings.historicalShareSubject)
        // Falls back to the fixed "Historical Data" when the lookup fails, the name is empty, or
        // the template lacks %SYMBOL%; every occurrence of the placeholder is replaced.
        return if (shareSubject.contains("%SYMBOL%") && instrumentData.isNotEmpty()) {
            shareSubject.replace("%SYMBOL%", instrumentData)
        } else {
            "Historical Data"
        }
    }
}
