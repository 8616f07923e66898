/*
 * Immutable bundle of the text used to share an article, compared and hashed by all four fields,
 * including the private link.
 */
package app.article.event

class ArticleShareData(
    val title: String,
    private val link: String,
    val shareBody: String,
    val gaScreenName: String
) {
    /**
     * The same instance is equal and a non-ArticleShareData is not; otherwise the four fields are
     * checked in order, returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is ArticleShareData) return false else {
                if (this.title != other.title) {
                    return false
                } else if (this.link != other.link) {
                    return false
                } else if (this.shareBody != other.shareBody) {
                    return false
                } else {
                    if (this.gaScreenName != other.gaScreenName) {
                        return false
                    }
                }
            }
        }

        return true
    }

    override fun hashCode(): Int {
        return ((this.title.hashCode() * 31 + this.link.hashCode()) * 31 + this.shareBody.hashCode()) * 31 + this.gaScreenName.hashCode()
    }

    override fun toString(): String {
        // The label reads ArticleShareDataModel and GAScreenName, so searches in printed output
        // must use these spellings.
        return "ArticleShareDataModel(title=" + this.title + ", link=" + this.link + ", shareBody=" + this.shareBody + ", GAScreenName=" + this.gaScreenName + ")"
    }
}
