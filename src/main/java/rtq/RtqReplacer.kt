/*
 * Contract for a suspending replacement of a list of instrument ids.
 */
package rtq

interface RtqReplacer {

    suspend fun replaceInstrumentIds(instrumentIds: List<Long>): List<Long>
}
