/*
 * Contract for fetching instrument data by id, singly or in batch, returning a Result; callers use
 * the cache unless they pass false.
 */
package instrument.provider

import app.instrument8.InstrumentData as InstrumentData2
import app.monitoring.Result

interface InstrumentDataProvider {
    suspend fun getInstrumentsData(
        instrumentIds: List<Long>,
        shouldUseCache: Boolean = true,
    ): Result<List<InstrumentData2>>

    suspend fun getInstrumentData(
        instrumentId: Long,
        shouldUseCache: Boolean = true,
    ): Result<InstrumentData2>
}
