/*
 * Holds one page of content items and the number of the next page, or null. Equality compares both
 * fields.
 */
package instrument.analysis2

class AnalysisPageModel(
    val nextPage: Int?,
    val items: List<FeedItem.ContentItem>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalysisPageModel) return false

        val that = other
        if (nextPage != that.nextPage) return false
        if (items != that.items) return false

        return true
    }

    override fun hashCode(): Int {
        // A null nextPage hashes as 0, which keeps hashCode consistent with equals.
        var result = nextPage?.hashCode() ?: 0
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "InstrumentAnalysisPageModel(nextPage=$nextPage, items=$items)"
    }

}
