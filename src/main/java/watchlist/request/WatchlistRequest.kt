/*
 * Gson request body for loading a watchlist. sort is nullable, and Gson by default leaves null
 * fields out of the JSON.
 */
package watchlist.request

import com.google.gson.annotations.SerializedName

data class WatchlistRequest(

	@SerializedName("action")
	val action: String,

	@SerializedName("bring_sums")
	val bringSums: Boolean,

	@SerializedName("include_pair_attr")
	val includePairAttr: Boolean,

	@SerializedName("portfolioid")
	val portfolioId: Long,

	@SerializedName("sort")
	val sort: String?
)
