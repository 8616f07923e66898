/*
 * Maps the portfolio object of one screen: its list of news items plus paging and layout values,
 * with news the only field readable from outside. Both lists default to emptyList(), so a missing
 * key leaves them empty rather than null, and equals and hashCode use them without null checks.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

class ValreTraData {
    @SerializedName("portfolioID")
    private val portfolioId: String? = null

    @SerializedName("articleIDs")
    private val articleIds: List<String> = emptyList()

    /**
     * The newsIDs key holds whole ValreTra objects, not ids, while articleIDs above stays a list
     * of strings.
     */
    @SerializedName("newsIDs")
    val news: List<ValreTra> = emptyList()

    @SerializedName("pairids")
    private val pairIds: String? = null

    @SerializedName("newsIDs_next_page")
    private val newsIdsNextPage: Int? = null

    @SerializedName("screen_layout")
    private val screenLayout: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValreTraData) return false

        if (portfolioId != other.portfolioId) return false
        if (articleIds != other.articleIds) return false
        if (news != other.news) return false
        if (pairIds != other.pairIds) return false
        if (newsIdsNextPage != other.newsIdsNextPage) return false
        if (screenLayout != other.screenLayout) return false

        return true
    }

    /**
     * The non-null lists are hashed directly, and the nullable fields fall back to 0, in the same
     * order as equals.
     */
    override fun hashCode(): Int {
        var result = portfolioId?.hashCode() ?: 0
        result = 31 * result + articleIds.hashCode()
        result = 31 * result + news.hashCode()
        result = 31 * result + (pairIds?.hashCode() ?: 0)
        result = 31 * result + (newsIdsNextPage?.hashCode() ?: 0)
        result = 31 * result + (screenLayout?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ValreTraData(portfolioId=$portfolioId, articleIds=$articleIds, news=$news, pairIds=$pairIds, newsIDsNextPage=$newsIdsNextPage, screenLayout=$screenLayout)"
    }
}
