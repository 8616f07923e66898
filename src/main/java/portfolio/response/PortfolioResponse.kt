/*
 * Gson model of one portfolio with its id, name, type, new flag and pair entries.
 */
package portfolio.response

import com.google.gson.annotations.SerializedName

data class PortfolioResponse(
    @SerializedName("portfolio_id") val id:Long,
    @SerializedName("portfolio_name") val name:String,
    @SerializedName("portfolioType") val type:String,
    @SerializedName("num_of_instruments") val numOfInstruments:String,
    @SerializedName("number_of_instruments") val numberOfInstruments:Int,
    @SerializedName("new_portfolio") val isNewPortfolio:Boolean,
    @SerializedName("pairs_data") val pairsData:List<PortfolioPairData>
)
