/*
 * Wraps the required "portfolio" object, decoded as HoldingsNewsResponseData.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenData(

    @Json(name = "portfolio")
    val portfolio: HoldingsNewsResponseData

)
