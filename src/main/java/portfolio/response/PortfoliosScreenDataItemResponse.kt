/*
 * Gson model pairing a screen id string with that screen's portfolios content.
 */
package portfolio.response

import com.google.gson.annotations.SerializedName

data class PortfoliosScreenDataItemResponse(
    @SerializedName("screen_ID") val screenId:String,
    @SerializedName("screen_data") val screenData:AllPortfoliosDataContentResponse

)
