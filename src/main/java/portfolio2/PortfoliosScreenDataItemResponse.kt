/*
 * One screen entry; its screen_data JSON object holds the list of portfolios.
 */
package portfolio2

import com.google.gson.annotations.SerializedName

data class PortfoliosScreenDataItemResponse(@SerializedName("screen_data") val screenData: AllPortfoliosDataContentResponse)
