/*
 * Snapshots one searched news item as a read-only value of nineteen properties, thirteen of which
 * may be null. equals and hashCode walk the properties in the same order and stay consistent only
 * while both lists match the constructor. toString prints every property across four concatenated
 * literals.
 */
package app.database.entity

/**
 * The news that was searched by a user.
 */
class SearchedNews(
   val id: Long,

   val newsProviderName: String,

   val headline: String,

   val body: String?,

   val relatedImage: String?,

   val relatedImageBig: String?,

   val lastUpdated: String?,

   val lastUpdatedUts: Long,

   val newsLink: String?,

   val vidFilename: String?,

   val type: String?,

   val thirdPartyUrl: String?,

   val commentsCnt: Int,

   val category: String?,

   val instrumentId: Long,

   val providerId: String?,

   val itemType: String?,

   val itemCategoryTags: String?,

   val lastSearchedTimestampMillis: Long?
) {
   /**
    * Equality covers every property, including commentsCnt and lastSearchedTimestampMillis, so the
    * same id with a changed comment count or a later search time is a different value.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchedNews) return false

      if (id != other.id) return false
      if (newsProviderName != other.newsProviderName) return false
      if (headline != other.headline) return false
      if (body != other.body) return false
      if (relatedImage != other.relatedImage) return false
      if (relatedImageBig != other.relatedImageBig) return false
      if (lastUpdated != other.lastUpdated) return false
      // The text lastUpdated and the numeric lastUpdatedUts are compared separately; neither is
      // derived from the other in this class.
      if (lastUpdatedUts != other.lastUpdatedUts) return false
      if (newsLink != other.newsLink) return false
      if (vidFilename != other.vidFilename) return false
      if (type != other.type) return false
      if (thirdPartyUrl != other.thirdPartyUrl) return false
      if (commentsCnt != other.commentsCnt) return false
      if (category != other.category) return false
      if (instrumentId != other.instrumentId) return false
      if (providerId != other.providerId) return false
      if (itemType != other.itemType) return false
      if (itemCategoryTags != other.itemCategoryTags) return false
      // A null search time equals only another null, never a number.
      if (lastSearchedTimestampMillis != other.lastSearchedTimestampMillis) return false

      return true
   }

   /**
    * Each step multiplies the running Int by 31 and adds the next hash, and Int overflow wraps
    * silently, which hashing tolerates.
    */
   override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + newsProviderName.hashCode()
      result = 31 * result + headline.hashCode()
      // Each nullable property adds 0 when null rather than throwing.
      result = 31 * result + (body?.hashCode() ?: 0)
      result = 31 * result + (relatedImage?.hashCode() ?: 0)
      result = 31 * result + (relatedImageBig?.hashCode() ?: 0)
      result = 31 * result + (lastUpdated?.hashCode() ?: 0)
      result = 31 * result + lastUpdatedUts.hashCode()
      result = 31 * result + (newsLink?.hashCode() ?: 0)
      result = 31 * result + (vidFilename?.hashCode() ?: 0)
      result = 31 * result + (type?.hashCode() ?: 0)
      result = 31 * result + (thirdPartyUrl?.hashCode() ?: 0)
      result = 31 * result + commentsCnt.hashCode()
      result = 31 * result + (category?.hashCode() ?: 0)
      // instrumentId is a Long like id, and Long.hashCode folds its high and low 32 bits together
      // with xor.
      result = 31 * result + instrumentId.hashCode()
      result = 31 * result + (providerId?.hashCode() ?: 0)
      result = 31 * result + (itemType?.hashCode() ?: 0)
      result = 31 * result + (itemCategoryTags?.hashCode() ?: 0)
      result = 31 * result + (lastSearchedTimestampMillis?.hashCode() ?: 0)
      return result
   }

   override fun toString(): String {
      // The full body text is printed, so a log line can be long.
      return "SearchedNewsEntity(id=$id, newsProviderName=$newsProviderName, headline=$headline, body=$body, relatedImage=$relatedImage, " +
         "relatedImageBig=$relatedImageBig, lastUpdated=$lastUpdated, lastUpdatedUts=$lastUpdatedUts, newsLink=$newsLink, vidFilename=$vidFilename, " +
         "type=$type, thirdPartyUrl=$thirdPartyUrl, commentsCnt=$commentsCnt, category=$category, instrumentId=$instrumentId, " +
         "providerId=$providerId, itemType=$itemType, itemCategoryTags=$itemCategoryTags, lastSearchedTimestampMillis=$lastSearchedTimestampMillis)"
   }
}
