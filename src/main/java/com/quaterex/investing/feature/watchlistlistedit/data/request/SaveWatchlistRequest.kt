package com.quaterex.investing.feature.watchlistlistedit.data.request

import unnamed.qad
import unnamed.zad

/**
 * Action is required, and the other fields stay null unless given.
 */
@zad(generateAdapter = true)
data class SaveWatchlistRequest(
    @qad(name = "action") val action: String,
    @qad(name = "portfolioid") val portfolioId: Long? = null,
    @qad(name = "portfoliosOrderedList") val order: String? = null,
    @qad(name = "new_name") val newName: String? = null,
)
