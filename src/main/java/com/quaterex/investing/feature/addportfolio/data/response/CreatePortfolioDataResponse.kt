/*
 * Holds one item of the create-portfolio reply: a screen_ID string and its screen_data block, both
 * required.
 */
package com.quaterex.investing.feature.addportfolio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreatePortfolioDataResponse(
    @Json(name = "screen_ID")
    val screenId: String,
    @Json(name = "screen_data")
    val screenData: CreatePortfolioScreenData,
)
