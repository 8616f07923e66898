/*
 * Immutable summary of a related news entry, compared, hashed and printed by all seven fields;
 * commentsCount is private yet still takes part in all three.
 */
package app.article.event

class NewsItem(
    val id: Long,
    val title: String,
    val source: String,
    val date: String,
    val imageUrl: String,
    private val commentsCount: Int,
    val isPro: Boolean
) {
    /**
     * The same instance is equal and a non-NewsItem is not; otherwise the seven fields are checked
     * in order, so a changed comment count alone makes two items unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is NewsItem) return false else {
                if (this.id != other.id) {
                    return false
                } else if (this.title != other.title) {
                    return false
                } else if (this.source != other.source) {
                    return false
                } else if (this.date != other.date) {
                    return false
                } else if (this.imageUrl != other.imageUrl) {
                    return false
                } else if (this.commentsCount != other.commentsCount) {
                    return false
                } else {
                    if (this.isPro != other.isPro) {
                        return false
                    }
                }
            }
        }

        return true
    }

    override fun hashCode(): Int {
        // Boolean hashes are 1231 for true and 1237 for false, and isPro is added last without a
        // multiplier, so two items differing only in isPro differ in hash by exactly 6.
        return (((((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.source.hashCode()) * 31 + this.date.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.commentsCount.hashCode()) * 31 + this.isPro.hashCode()
    }

    override fun toString(): String {
        return "NewsItemModel(id=" + this.id + ", title=" + this.title + ", source=" + this.source + ", date=" + this.date + ", imageUrl=" + this.imageUrl + ", commentsCount=" + this.commentsCount + ", isPro=" + this.isPro + ")"
    }
}
