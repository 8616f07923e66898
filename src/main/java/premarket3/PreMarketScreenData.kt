/*
 * Gson model for a screen's data; callers read only the nested lists.
 */
package premarket3

import com.google.gson.annotations.SerializedName

data class PreMarketScreenData(
    @SerializedName("status")
    private val status: String,

    @SerializedName("premarket_data")
    val lists: PreMarketLists
)
