/*
 * Holds a request body with a required action string plus an optional portfolio id, ordered-list
 * string and new name, each of which is null unless set.
 */
package com.quaterex.investing.feature.watchlistlistedit.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveWatchlistRequest(
    @Json(name = "action") val action: String,
    @Json(name = "portfolioid") val portfolioId: Long? = null,
    @Json(name = "portfoliosOrderedList") val order: String? = null,
    @Json(name = "new_name") val newName: String? = null,
)
