/*
 * Pairs a screen's NewsResponse payload with the screen_layout string from the same JSON object.
 */
package app.news

import com.google.gson.annotations.SerializedName

data class NewsScreenDataResponse(
    @SerializedName("screen_data")
    var screenData: NewsResponse,
    @SerializedName("screen_layout")
    var screenLayout: String
)
