/*
 * Holds the non-null list of Data found under the JSON key "data".
 */
package com.quaterex.investing.feature.portfolio.preference.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfoliosResponse(@Json(name = "data")
                              val data: List<Data>)
