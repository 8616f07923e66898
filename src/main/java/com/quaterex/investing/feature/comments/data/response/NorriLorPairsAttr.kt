/*
 * Holds the pair_name string of one pairs_attr entry as instrumentName.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NorriLorPairsAttr(@Json(name = "pair_name") val instrumentName: String)
