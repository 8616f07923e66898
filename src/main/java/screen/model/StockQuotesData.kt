/*
 * Gson model that pairs one screen's quote lists with that screen's ID.
 */
package screen.model

import com.google.gson.annotations.SerializedName

data class StockQuotesData(

    @SerializedName("screen_data")
    val screenData: StockQuotesListDataResponse,

    @SerializedName("screen_ID")
    val screenId: Int
)
