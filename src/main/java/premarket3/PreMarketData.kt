/*
 * Gson model for one screen entry; only its screen data is public.
 */
package premarket3

import com.google.gson.annotations.SerializedName

data class PreMarketData(
    @SerializedName("screen_ID")
    private val screenId: String,

    @SerializedName("screen_data")
    val screenData: PreMarketScreenData
)
