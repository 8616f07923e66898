/*
 * Gson request body that creates a named watchlist, inheriting the create action and watchlist
 * type fields from the base class.
 */
package com.quaterex.investing.data.requests

import com.google.gson.annotations.SerializedName

data class CreateNewWatchlist(@SerializedName("pairids") val instrumentsIds: String,
                              @SerializedName("portfolioname") val watchlistName: String) : WatchlistRequestData(
    WatchlistRequestActions.CREATE_PORTFOLIO) {

    /**
     * Lets callers pass a list; for example, [3, 7] is sent as "3,7".
     */
    constructor(instrumentsIds: List<Long>, watchlistName: String) : this(instrumentsIds.joinToString(","),
                                                                          watchlistName)
}
