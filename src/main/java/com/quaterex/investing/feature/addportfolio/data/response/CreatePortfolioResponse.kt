/*
 * Wraps the create-portfolio reply, whose data key holds a required list of
 * CreatePortfolioDataResponse items.
 */
package com.quaterex.investing.feature.addportfolio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CreatePortfolioResponse(
    @Json(name = "data")
    val data: List<CreatePortfolioDataResponse>,
)
