/*
 * Gson model of one portfolio entry; instrument id, insert date and order are all strings.
 */
package portfolio.response

import com.google.gson.annotations.SerializedName

data class PortfolioPairData (
    @SerializedName("pair_ID") val instrumentId:String,
    @SerializedName("insert_date") val insertDate:String,
    @SerializedName("order") val order:String
)
