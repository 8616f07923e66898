/*
 * Gson request body for updating a watchlist's instruments. Pair IDs and the portfolio ID are sent
 * as strings under the keys pairids and portfolioid.
 */
package watchlist.request

import com.google.gson.annotations.SerializedName

internal data class UpdateWatchlistInstrumentsRequest(
	@SerializedName("action")
	val action: String,

	@SerializedName("bring_sums")
	val bringSums: Boolean,

	@SerializedName("include_pair_attr")
	val includePairAttr: Boolean,

	@SerializedName("pairids")
	val pairIds: String,

	@SerializedName("portfolioid")
	val portfolioId: String
)
