/*
 * Records one searched event as a read-only value of six String properties, of which only
 * countryId may be null. Equality and hashing are written by hand over all six, so equal events
 * produce equal hashes.
 */
package app.database.entity

/**
 * The event that was searched by a user.
 */
class SearchedEvent(
   val id: String,

   val currency: String,

   val translated: String,

   val cycleSuffix: String,

   val h1: String,

   val countryId: String?
) {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchedEvent) return false

      if (id != other.id) return false
      if (currency != other.currency) return false
      if (translated != other.translated) return false
      if (cycleSuffix != other.cycleSuffix) return false
      if (h1 != other.h1) return false
      // countryId is the only nullable field, and two null values count as a match here.
      if (countryId != other.countryId) return false

      return true
   }

   override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + currency.hashCode()
      result = 31 * result + translated.hashCode()
      result = 31 * result + cycleSuffix.hashCode()
      result = 31 * result + h1.hashCode()
      // A null countryId adds 0 in place of its hash.
      result = 31 * result + (countryId?.hashCode() ?: 0)
      return result
   }

   override fun toString(): String {
      return "SearchedEventEntity(id=$id, currency=$currency, translated=$translated, cycleSuffix=$cycleSuffix, h1=$h1, countryId=$countryId)"
   }
}
