/*
 * A portfolio screen's payload: status plus the portfolio object holding its news.
 */
package news.widget.data

import com.google.gson.annotations.SerializedName

data class AlvoTecPortfolioScreenDataResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("portfolio")
    val data: AlvoTecPortfolioResponse,
)
