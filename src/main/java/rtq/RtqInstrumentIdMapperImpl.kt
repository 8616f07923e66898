/*
 * Maps an instrument id by returning whatever real instrument id the RtqInstrumentMap gives for
 * it, unchanged.
 */
package rtq

import app.rtq.RtqInstrumentMap

class RtqInstrumentIdMapperImpl(
    private val rtqIdMappingRepository: RtqInstrumentMap,
) : RtqInstrumentIdMapper {

    override fun mapInstrumentId(instrumentId: Long): Long {
        return rtqIdMappingRepository.getRealInstrumentId(instrumentId)
    }
}
