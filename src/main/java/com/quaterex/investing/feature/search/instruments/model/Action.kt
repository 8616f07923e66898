/*
 * Groups the events of instrument search as data classes nested in Action, each holding only what
 * its handler needs, such as a search key, a clicked Instrument or a watchlist result.
 */
package com.quaterex.investing.feature.search.instruments.model

import com.quaterex.investing.feature.search.instruments.data.response.SearchResponse.Instrument
import unnamed.TickersResult

sealed class Action {

    data class Search(
        val key: String,
    )

    data class StarClicked(
        val data: Instrument,
    )

    data class InstrumentClicked(
        val data: Instrument,
    )

    data class HandleAddToWatchlistResult(val result: TickersResult)
    data class UpdateWatchlistStatus(val statusMap: Map<*, *>)
}
