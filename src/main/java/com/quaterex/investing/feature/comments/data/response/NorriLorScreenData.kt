/*
 * Holds the two lists under screen_data: pairs_data entries, each wrapping comments, and
 * pairs_attr entries, each with a pair name.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NorriLorScreenData(@Json(name = "pairs_data")
                                        val pairsData: List<NorriLorPairsData>,
                                        @Json(name = "pairs_attr")
                                        val pairsAttrs: List<NorriLorPairsAttr>)
