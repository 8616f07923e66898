/*
 * Looks up an instrument's symbol and always returns it as a success, falling back to "--".
 */
package app.torladex.usecase

import app.monitoring.Result
import instrument.provider.InstrumentDataProvider

private const val DEFAULT_INSTRUMENT_NAME = "--"

internal class LoadInstrumentNameUseCase(private val instrumentDataProvider: InstrumentDataProvider) {
    suspend fun load(instrumentId: Long): Result.Success<String> {
        // A failed lookup or a null symbol both end in the default name, so callers never see a
        // failure.
        val instrumentName =
            (instrumentDataProvider.getInstrumentData(instrumentId) as? Result.Success)?.value?.symbol
                ?: DEFAULT_INSTRUMENT_NAME
        return Result.Success(instrumentName)
    }
}
