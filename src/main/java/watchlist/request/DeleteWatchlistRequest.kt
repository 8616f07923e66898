/*
 * Gson request body for a watchlist call. SerializedName fixes each JSON key, so portfolioId is
 * sent as portfolioid.
 */
package watchlist.request

import com.google.gson.annotations.SerializedName

internal data class DeleteWatchlistRequest(

    @SerializedName("action")
    val action: String,
    @SerializedName("bring_sums")
    val bringSums: Boolean,
    @SerializedName("include_pair_attr")
    val includePairAttr: Boolean,
    @SerializedName("portfolioid")
    val portfolioId: Long
)
