/*
 * Defines a closed set of feed entries: content items with display fields, and ad items with an id
 * and string parameters. Because the interface is sealed, a when over FeedItem can cover both
 * cases without an else branch.
 */
package instrument.analysis2

sealed interface FeedItem {

    /**
     * As a data class, its equality and hashCode cover all six fields. Only toString is
     * overridden.
     */
    data class ContentItem(
        val id: Long,
        val title: String,
        val imageUrl:String,
        val author: String,
        val date: String,
        val commentsCount: Int
    ): FeedItem {

        override fun toString(): String {
            return "Content(id=$id, title=$title, imageUrl=$imageUrl, author=$author, date=$date, commentsCount=$commentsCount)"
        }
    }

    class AdItem(
        private val id: Long,
        val params: kotlinx.collections.immutable.ImmutableMap<String, String>
    ): FeedItem {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdItem) return false

            val that = other
            // Equality also compares the private id, so two ads with the same params but different
            // ids are not equal.
            if (id != that.id) return false
            if (params != that.params) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + params.hashCode()
            return result
        }

        override fun toString(): String {
            return "Ad(id=$id, params=$params)"
        }
    }

}
