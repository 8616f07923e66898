/*
 * One ticker entry: the change, its colour string, the symbol and a Long pairID. None of them may
 * be null.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsTickers(

    @Json(name = "chg")
    val change: String,

    @Json(name = "chg_color")
    val changeColor: String,

    @Json(name = "symbol")
    val symbol: String,

    @Json(name = "pairID")
    val pairID: Long

)
