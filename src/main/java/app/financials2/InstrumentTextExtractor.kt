/*
 * Turns an instrument lookup result into its currency code, giving an empty string when the lookup
 * failed.
 */
package app.financials2

import app.instrument8.InstrumentData
import app.monitoring.Result

class InstrumentTextExtractor {

    fun extractContent(instrumentData: Result<InstrumentData>): String {
        return when (instrumentData) {
            is Result.Success -> instrumentData.value.currencyCode
            is Result.Failure -> ""
        }
    }
}
