/*
 * Describes one screen entry as a read-only value of five fields plus an isDefault flag, compared,
 * hashed and printed by hand over all six in the same order.
 */
package app.database.entity

class ScreenMetadata(
   val screenId: Int,
   val mmt: Int,
   val order: Int,
   val smlLink: String,
   val displayText: String,
   val isDefault: Boolean
) {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ScreenMetadata) return false

      // Fields are checked in declaration order and the first mismatch returns false; none is
      // nullable, so plain != is enough.
      if (screenId != other.screenId) return false
      if (mmt != other.mmt) return false
      if (order != other.order) return false
      if (smlLink != other.smlLink) return false
      if (displayText != other.displayText) return false
      if (isDefault != other.isDefault) return false

      return true
   }

   override fun hashCode(): Int {
      var result = screenId.hashCode()
      result = 31 * result + mmt.hashCode()
      result = 31 * result + order.hashCode()
      result = 31 * result + smlLink.hashCode()
      result = 31 * result + displayText.hashCode()
      // Boolean hashes to 1231 for true and 1237 for false, so flipping only the flag changes the
      // result by 6.
      result = 31 * result + isDefault.hashCode()
      return result
   }

   override fun toString(): String {
      return "ScreenMetadataEntity(screenId=$screenId, mmt=$mmt, order=$order, smlLink=$smlLink, displayText=$displayText, isDefault=$isDefault)"
   }
}
