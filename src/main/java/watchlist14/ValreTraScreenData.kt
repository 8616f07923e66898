package watchlist14

import com.google.gson.annotations.SerializedName

class ValreTraScreenData {
    /**
     * Defaults to an empty ValreTraData, so a missing key leaves no null link on the way down
     * to the news list.
     */
    @SerializedName("portfolio")
    val portfolio: ValreTraData = ValreTraData()

    @SerializedName("portfolio_limit")
    private val portfolioLimit: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValreTraScreenData) return false

        if (portfolio != other.portfolio) return false
        if (portfolioLimit != other.portfolioLimit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = portfolio.hashCode()
        result = 31 * result + (portfolioLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ValreTraScreenData(portfolio=$portfolio, portfolioLimit=$portfolioLimit)"
    }
}
