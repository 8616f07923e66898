/*
 * Turns InstrumentsRepository.findById into a Result: a found instrument becomes Success, and a
 * null lookup becomes a Failure carrying a general error.
 */
package app.data.repositories

import app.monitoring.Result
import app.numberformat.FormattedNumberModel
import com.quaterex.investing.core.AppException
import instrument.repository3.InstrumentsRepository

class InstrumentLookupImpl(
    private val instrumentsRepository: InstrumentsRepository,
) : InstrumentLookup {
    override suspend fun getInstrument(instrumentId: Long): Result<FormattedNumberModel> {
        return when (val instrument = instrumentsRepository.findById(instrumentId)) {
            null -> Result.Failure(AppException.GeneralError("Instrument not found"))
            else -> Result.Success(instrument)
        }
    }
}
