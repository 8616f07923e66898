/*
 * Gson model wrapping the list payload under the "screen_data" key.
 */
package norbevan

import com.google.gson.annotations.SerializedName

data class NorbeVanData(
    @SerializedName("screen_data")
    val screenData: NorbeVanListDataResponse
)
