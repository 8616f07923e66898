/*
 * Carries one searched CyleLia record as a read-only value. Its equality, hashing and text form
 * are written out by hand over all seven properties, so any new property must be added to each of
 * the three.
 */
package app.database.entity

/**
 * The analysis that was searched by a user.
 */
class CyleLia(
   val id: Long,

   val name: String,

   val dateTimestamp: Long,

   val authorName: String,

   val authorID: String,

   val image: String,

   val link: String?
) {
   /**
    * Two instances are equal only when every property matches, and two null links count as a
    * match.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CyleLia) return false

      if (id != other.id) return false
      if (name != other.name) return false
      if (dateTimestamp != other.dateTimestamp) return false
      if (authorName != other.authorName) return false
      if (authorID != other.authorID) return false
      if (image != other.image) return false
      if (link != other.link) return false

      return true
   }

   override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + dateTimestamp.hashCode()
      result = 31 * result + authorName.hashCode()
      result = 31 * result + authorID.hashCode()
      result = 31 * result + image.hashCode()
      // A null link adds 0 to the hash instead of throwing.
      result = 31 * result + (link?.hashCode() ?: 0)
      return result
   }

   /**
    * The printed text starts with "CyleLiaEntity", not the class name.
    */
   override fun toString(): String {
      return "CyleLiaEntity(id=$id, name=$name, dateTimestamp=$dateTimestamp, authorName=$authorName, authorID=$authorID, image=$image, link=$link)"
   }
}
