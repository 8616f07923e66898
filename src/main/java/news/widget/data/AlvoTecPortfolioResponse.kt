/*
 * Wraps the portfolio's news items, which arrive under the key newsIDs.
 */
package news.widget.data

import com.google.gson.annotations.SerializedName

data class AlvoTecPortfolioResponse(
    @SerializedName("newsIDs")
    val data: List<AlvoTecItemDataResponse>,
)
