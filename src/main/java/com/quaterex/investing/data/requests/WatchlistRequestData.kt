/*
 * Base for watchlist requests; Gson serializes its private type and action fields together with
 * each subclass's own fields.
 */
package com.quaterex.investing.data.requests

import com.google.gson.annotations.SerializedName

abstract class WatchlistRequestData(actionType: WatchlistRequestActions) {

    @SerializedName("portfolio_type")
    private val type = "watchlist"
    private val action = actionType.actionValue
}
