/*
 * Possible fair value requests: an initial one, fair value or Rtq for an instrument, close and
 * reset.
 */
package fairvalue

sealed interface FairValueIntent {
    object Initial : FairValueIntent
    data class FairValue(val instrument: InstrumentModel) : FairValueIntent
    data class Rtq(val instrument: InstrumentModel) : FairValueIntent
    object Close : FairValueIntent
    object Reset : FairValueIntent
}
