/*
 * Immutable analysis entry with field-by-field equality, a matching hash and a readable string;
 * NewsArticle holds a list of these in teltaRo.
 */
package app.article.event

class AnalysisItem(
    val id: Long,
    val title: String,
    val imageUrl: String,
    val author: String,
    val date: String,
    val commentsCount: Int
) {
    /**
     * Returns true at once for the same instance and false for any non-AnalysisItem; otherwise
     * stops at the first of the six fields that differs, so two items are equal only when every
     * field matches, commentsCount included.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is AnalysisItem) return false else {
                if (this.id != other.id) {
                    return false
                } else if (this.title != other.title) {
                    return false
                } else if (this.imageUrl != other.imageUrl) {
                    return false
                } else if (this.author != other.author) {
                    return false
                } else if (this.date != other.date) {
                    return false
                } else {
                    if (this.commentsCount != other.commentsCount) {
                        return false
                    }
                }
            }
        }

        return true
    }

    override fun hashCode(): Int {
        // Folds the six field hashes with multiplier 31 in the same order equals compares them, so
        // equal items hash alike; Int overflow wraps silently.
        return ((((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.author.hashCode()) * 31 + this.date.hashCode()) * 31 + this.commentsCount.hashCode()
    }

    override fun toString(): String {
        return "AnalysisItemModel(id=" + this.id + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", author=" + this.author + ", date=" + this.date + ", commentsCount=" + this.commentsCount + ")"
    }
}
