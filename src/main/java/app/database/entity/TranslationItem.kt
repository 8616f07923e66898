/*
 * Holds one translated string keyed by define and editionId as a read-only value. Equality and
 * hashing use all three properties, so the same key with different text gives two unequal items.
 */
package app.database.entity

/**
 * A translated text entry for a given definition key and edition.
 */
class TranslationItem(
   val define: String,
   val editionId: Int,
   val value: String
) {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TranslationItem) return false

      if (define != other.define) return false
      if (editionId != other.editionId) return false
      if (value != other.value) return false

      return true
   }

   override fun hashCode(): Int {
      var result = define.hashCode()
      // editionId is an Int, whose hash is the number itself.
      result = 31 * result + editionId.hashCode()
      result = 31 * result + value.hashCode()
      return result
   }

   override fun toString(): String {
      return "TranslationItemEntity(define=$define, editionId=$editionId, value=$value)"
   }
}
