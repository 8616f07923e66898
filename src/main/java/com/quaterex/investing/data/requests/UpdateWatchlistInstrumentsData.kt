/*
 * Gson request body that sends a watchlist's instrument ids by portfolio id, tagged with the
 * update action through the base class.
 */
package com.quaterex.investing.data.requests

import com.google.gson.annotations.SerializedName

data class UpdateWatchlistInstrumentsData(@SerializedName("portfolioid") val watchlistId: Long,
                                          @SerializedName("pairids") val instrumentsIds: String) : WatchlistRequestData(
    WatchlistRequestActions.UPDATE_WATCHLIST_INSTRUMENTS) {

    /**
     * Lets callers pass a list; for example, [1, 2] is sent as "1,2".
     */
    constructor(watchlistId: Long, instrumentsIds: List<Long>) : this(watchlistId,
                                                                      instrumentsIds.joinToString(","))
}
