/*
 * Holds one ticker attached to a news item: chg, chgColor, symbol and pairId, all nullable and all
 * readable from outside. equals and hashCode cover these four fields in the same order.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

class ValreTraTickers {
    @SerializedName("chg")
    val chg: String? = null

    @SerializedName("chg_color")
    val chgColor: String? = null

    @SerializedName("symbol")
    val symbol: String? = null

    @SerializedName("pairID")
    val pairId: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValreTraTickers) return false

        if (chg != other.chg) return false
        if (chgColor != other.chgColor) return false
        if (symbol != other.symbol) return false
        if (pairId != other.pairId) return false

        return true
    }

    /**
     * Example: with only pairId = 5 set, the steps give 0, 0 and 0, then 31 * 0 + 5 = 5, because
     * Long.hashCode(5) is 5.
     */
    override fun hashCode(): Int {
        var result = chg?.hashCode() ?: 0
        result = 31 * result + (chgColor?.hashCode() ?: 0)
        result = 31 * result + (symbol?.hashCode() ?: 0)
        result = 31 * result + (pairId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ValreTraTickers(chg=$chg, chgColor=$chgColor, symbol=$symbol, pairID=$pairId)"
    }
}
