/*
 * One quarterly dividend entry. The amount, type and yield stay strings, while the ex-dividend and
 * payment dates arrive as JSON numbers and are read into Long.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Quarterly(
    @Json(name = "dividend")
    val dividend: String,
    @Json(name = "ex_div_date")
    val exDivDate: Long,
    @Json(name = "payment_date")
    val paymentDate: Long,
    @Json(name = "type")
    val type: String,
    @Json(name = "yield")
    val yield: String
)
