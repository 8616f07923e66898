/*
 * Holds the strategies list read from and written to JSON under the key strategies.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CyriVikListResponse(@Json(name = "strategies") val strategies: List<ProStrategyListItemResponse>)
