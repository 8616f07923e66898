/*
 * Holds a languageId with three strings named for filters and sort columns as a read-only value,
 * compared, hashed and printed over all four in one fixed order.
 */
package app.database.entity

class ZennoTecDefine(
   val languageId: Int,
   val primaryFilters: String,
   val secondaryFilters: String,
   val defaultSortColumns: String
) {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ZennoTecDefine) return false

      // languageId is checked first, so values for different languages are rejected before any
      // string comparison.
      if (languageId != other.languageId) return false
      if (primaryFilters != other.primaryFilters) return false
      if (secondaryFilters != other.secondaryFilters) return false
      if (defaultSortColumns != other.defaultSortColumns) return false
      return true
   }

   override fun hashCode(): Int {
      var result = languageId.hashCode()
      result = 31 * result + primaryFilters.hashCode()
      result = 31 * result + secondaryFilters.hashCode()
      result = 31 * result + defaultSortColumns.hashCode()
      return result
   }

   override fun toString(): String {
      // The printed form is split over two literals but yields one line.
      return "ZennoTecDefineEntity(languageId=$languageId, primaryFilters=$primaryFilters, " +
         "secondaryFilters=$secondaryFilters, defaultSortColumns=$defaultSortColumns)"
   }
}
