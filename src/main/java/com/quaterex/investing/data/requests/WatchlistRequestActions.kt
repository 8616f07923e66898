/*
 * Maps each watchlist action to the string written into the request's action field.
 */
package com.quaterex.investing.data.requests

enum class WatchlistRequestActions(val actionValue: String) {
    UPDATE_WATCHLIST_INSTRUMENTS("update_portfolio_instruments"),
    CREATE_PORTFOLIO("create_portfolio_new")
}
