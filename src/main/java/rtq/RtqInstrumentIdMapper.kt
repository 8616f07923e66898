/*
 * Contract that maps one Long instrument id to another.
 */
package rtq

interface RtqInstrumentIdMapper {

    fun mapInstrumentId(instrumentId: Long): Long
}
