/*
 * Looks up an instrument by id, with the outcome wrapped in a Result.
 */
package app.data.repositories

import app.monitoring.Result
import app.numberformat.FormattedNumberModel

interface InstrumentLookup {
    suspend fun getInstrument(instrumentId: Long): Result<FormattedNumberModel>
}
