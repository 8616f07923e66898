/*
 * Maps one screen entry of the response, keyed by screen_ID, and leads down to the news through
 * screenData.portfolio.news. screenData defaults to an empty ValreTraScreenData, so that path
 * gives an empty list when keys are absent.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

class ValreTraDataResponse {
    @SerializedName("screen_ID")
    private val screenId: String? = null

    @SerializedName("screen_data")
    val screenData: ValreTraScreenData = ValreTraScreenData()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValreTraDataResponse) return false

        if (screenId != other.screenId) return false
        if (screenData != other.screenData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screenId?.hashCode() ?: 0
        result = 31 * result + screenData.hashCode()
        return result
    }

    override fun toString(): String {
        return "ValreTraDataResponse(screenID=$screenId, screenData=$screenData)"
    }
}
