/*
 * Marks one article as watched by its id alone, and bases equality and hash only on articleId.
 */
package app.database.entity

/**
 * An article that was watched by the user.
 */
class WatchedArticle {
   /**
    * It starts at 0 and is mutable but feeds hashCode, so changing it while the object is in a
    * hash set or map key loses that entry.
    */
   var articleId: Long = 0L

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WatchedArticle) return false

      if (articleId != other.articleId) return false

      return true
   }

   override fun hashCode(): Int {
      return articleId.hashCode()
   }

   override fun toString(): String {
      return "WatchedArticleEntity(articleId=$articleId)"
   }
}
