/*
 * Pairs a searched instrument id with a timestamp, and equality needs both to match, so the same
 * instrument searched at two times gives two distinct values.
 */
package app.database.entity

/**
 * The instrument that was searched by a user.
 */
class SearchedInstrument(
   val instrumentId: Long,

   val timestamp: Long
) {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchedInstrument) return false

      if (instrumentId != other.instrumentId) return false
      if (timestamp != other.timestamp) return false

      return true
   }

   override fun hashCode(): Int {
      var result = instrumentId.hashCode()
      // Example: instrumentId 1 and timestamp 2 hash as 31 * 1 + 2 = 33.
      result = 31 * result + timestamp.hashCode()
      return result
   }

   override fun toString(): String {
      return "SearchedInstrumentEntity(instrumentId=$instrumentId, timestamp=$timestamp)"
   }
}
