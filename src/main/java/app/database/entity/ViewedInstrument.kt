/*
 * Pairs a viewed instrument id with a timestamp, in the same shape as SearchedInstrument but as a
 * separate type, so instances of the two never compare equal.
 */
package app.database.entity

/**
 * The instrument that was viewed by a user.
 */
class ViewedInstrument(
   val instrumentId: Long,

   val timestamp: Long
) {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ViewedInstrument) return false

      if (instrumentId != other.instrumentId) return false
      if (timestamp != other.timestamp) return false

      return true
   }

   override fun hashCode(): Int {
      var result = instrumentId.hashCode()
      // This uses the same formula as the searched record, so id 1 and time 2 give 33.
      result = 31 * result + timestamp.hashCode()
      return result
   }

   override fun toString(): String {
      return "ViewedInstrumentEntity(instrumentId=$instrumentId, timestamp=$timestamp)"
   }
}
