/*
 * Holds the fields of a position request, each mapped to the JSON key in its @Json annotation, for
 * conversion by DeletePositionRequestJsonAdapter.
 */
package com.quaterex.investing.feature.holdings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only bringSums and includePairAttr have defaults, so the nullable strings must still be passed
 * when it is built in Kotlin.
 */
@JsonClass(generateAdapter = true)
internal data class DeletePositionRequest(
    @Json(name = "action") val action: String,
    @Json(name = "bring_sums") val bringSums: Boolean = true,
    @Json(name = "include_pair_attr") val includePairAttr: Boolean = false,
    @Json(name = "pair_id") val pairId: Long,
    @Json(name = "leverage") val leverage: String?,
    @Json(name = "operation") val operation: String?,
    @Json(name = "pointvalue") val pointValue: String?,
    @Json(name = "portfolioid") val portfolioId: Long,
    @Json(name = "positionType") val positionType: String,
    @Json(name = "row_id") val rowId: String?
)
