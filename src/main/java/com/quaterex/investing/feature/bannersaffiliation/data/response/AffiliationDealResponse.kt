/*
 * Holds one affiliation deal mapped from JSON snake_case keys onto Kotlin properties; only
 * riskWarning may be null.
 */
package com.quaterex.investing.feature.bannersaffiliation.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffiliationDealResponse(
    @Json(name = "url") val url: String,
    @Json(name = "broker_name") val brokerName: String,
    @Json(name = "risk_warning") val riskWarning: String?,
    @Json(name = "line_item_name") val lineItemName: String,
    @Json(name = "deal_id") val dealId: String,
)
