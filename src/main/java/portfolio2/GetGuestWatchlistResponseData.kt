/*
 * Gson model for the guest watchlist payload: the JSON pair_ids array read as a list of longs.
 */
package portfolio2

import com.google.gson.annotations.SerializedName

data class GetGuestWatchlistResponseData(@SerializedName("pair_ids") val pairIds: List<Long>)
