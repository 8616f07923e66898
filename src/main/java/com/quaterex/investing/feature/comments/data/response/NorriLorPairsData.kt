/*
 * Wraps the comments object of one pairs_data entry as a NorriLor.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NorriLorPairsData(@Json(name = "comments") val comments: NorriLor)
