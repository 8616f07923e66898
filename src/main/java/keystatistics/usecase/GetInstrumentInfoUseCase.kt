/*
 * Fetches instrument data by id and maps a successful result into the key-statistics info model,
 * returning null on failure.
 */
package keystatistics.usecase

import app.keystatistics.model.KeyStatisticInstrumentInfoModel
import app.monitoring.Result
import instrument.provider.InstrumentDataProvider
import markets.mapping2.InstrumentMapper

internal class GetInstrumentInfoUseCase(
    private val instrumentDataProvider: InstrumentDataProvider,
    private val keyStatisticInstrumentInfoMapper: InstrumentMapper,
) {

    /**
     * The error inside a failure is dropped, so callers see only null and cannot tell why the
     * lookup failed.
     */
    suspend fun execute(instrumentId: Long): KeyStatisticInstrumentInfoModel? = when (val response = instrumentDataProvider.getInstrumentData(instrumentId)) {
        is Result.Success -> keyStatisticInstrumentInfoMapper.mapInstrument(response.value)
        is Result.Failure -> null
    }

}
