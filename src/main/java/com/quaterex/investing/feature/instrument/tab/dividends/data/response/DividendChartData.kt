/*
 * Holds one dividend record read from JSON, with each property mapped to a snake_case key through
 * @Json. Only payDate may be null, and the date fields stay raw strings.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DividendChartData(
    @Json(name = "currency_id") val currencyId: Int,
    @Json(name = "div_amount") val divAmount: Double,
    @Json(name = "div_date") val divDate: String,
    @Json(name = "div_payment_type") val divPaymentType: String,
    @Json(name = "instrument_id") val instrumentId: Long,
    @Json(name = "pay_date") val payDate: String?,
    @Json(name = "split_adj_div_amount") val splitAdjDivAmount: Double,
)
