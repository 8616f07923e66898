package com.quaterex.investing.services.watchlist.state.data.response

import unnamed.qad
import unnamed.zad

// AIDEV-NOTE: Data classes for API response parsing
@zad(generateAdapter = true)
data class UpdateWatchlistInstrumentsResponse(
    @qad(name = "system")
    val system: System,
) {
    /**
     * Both fields are nullable because the adapter leaves them null when the keys are absent or
     * hold null.
     */
    @zad(generateAdapter = true)
    data class System(
        @qad(name = "status")
        val status: String?,
        @qad(name = "message_descr")
        val message: String?,
    )
}
