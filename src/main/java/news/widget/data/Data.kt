package news.widget.data

import com.google.gson.annotations.SerializedName

/**
 * Here screen_data holds portfolio news. AlvoTecDataResponse uses the same keys for a plain
 * news list.
 */
data class Data(
    @SerializedName("screen_ID")
    val screenId: String,
    @SerializedName("screen_data")
    val screenData: AlvoTecPortfolioScreenDataResponse,
)
