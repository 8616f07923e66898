/*
 * Gson model for the screen list: its pairs and whether premarket trading is open.
 */
package norbevan

import com.quaterex.investing.data.entities.Pairs_data
import com.google.gson.annotations.SerializedName

data class NorbeVanListDataResponse(
    @SerializedName("pairs_data")
    val pairsData: List<Pairs_data>,
    @SerializedName("isPremarketOpen")
    val isPremarketOpen: Boolean
)
