/*
 * Holds the screen_data object of one response entry, mapped by a Moshi-generated adapter.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NorriLorData(@Json(name = "screen_data") val screenData: NorriLorScreenData)
