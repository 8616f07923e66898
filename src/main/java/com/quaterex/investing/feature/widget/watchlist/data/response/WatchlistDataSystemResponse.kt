/*
 * Carries an optional error code string from the JSON key message_error_code.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistDataSystemResponse(@Json(name = "message_error_code")
                                       val messageErrorCode: String?)
