/*
 * Pairs one screen's id with its plain news list under screen_data.
 */
package news.widget.data

import com.google.gson.annotations.SerializedName

data class AlvoTecDataResponse(
    @SerializedName("screen_ID")
    val screenId: String,
    @SerializedName("screen_data")
    val screenData: AlvoTecItemResponse,
)
