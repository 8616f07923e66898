/*
 * Maps rtq instrument ids back to real ids; an unmapped id comes back unchanged, and re-adding an
 * id overwrites it.
 */
package app.rtq

class RtqInstrumentMap {
    private val idMap = mutableMapOf<Long, Long>()

    fun addMapping(realInstrumentId: Long, rtqInstrumentId: Long) {
        idMap[rtqInstrumentId] = realInstrumentId
    }

    fun getRealInstrumentId(rtqInstrumentId: Long): Long {
        return idMap[rtqInstrumentId] ?: rtqInstrumentId
    }
}
